package com.lorsato.platform.jlbbx.bean.request

/** Request body of MaterialService.searchPitems (1-based page). */
class RequestSearchPitems(val keyword: String, val pageNo: Int, val pageSize: Int)
