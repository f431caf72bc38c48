package com.lorsato.platform.jlbbx.bean.request

/** Request body of MaterialService.searchExhibitionParks (1-based page). */
class RequestSearchExhibitionParks(val keyword: String, val pageNo: Int, val pageSize: Int)
