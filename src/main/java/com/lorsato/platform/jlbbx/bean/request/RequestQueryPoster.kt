package com.lorsato.platform.jlbbx.bean.request

/** Request body of MaterialService.queryPoster (1-based page). */
class RequestQueryPoster(val pageNo: Int, val pageSize: Int)
