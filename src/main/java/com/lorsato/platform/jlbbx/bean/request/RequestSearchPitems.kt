package com.lorsato.platform.jlbbx.bean.request

/** Request body of MaterialService.searchPitems. */
class RequestSearchPitems
