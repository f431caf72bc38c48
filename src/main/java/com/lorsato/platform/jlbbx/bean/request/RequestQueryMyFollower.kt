package com.lorsato.platform.jlbbx.bean.request

/** Request body of MaterialService.queryMyFollowerPage (1-based page). */
class RequestQueryMyFollower(val pageNo: Int, val pageSize: Int)
