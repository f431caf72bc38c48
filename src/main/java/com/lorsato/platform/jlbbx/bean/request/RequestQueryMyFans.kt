package com.lorsato.platform.jlbbx.bean.request

/** Request body of MaterialService.queryMyFansPage (1-based page). */
class RequestQueryMyFans(val pageNo: Int, val pageSize: Int)
