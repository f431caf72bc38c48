package com.lorsato.platform.jlbbx.bean.request

/** Request body of MaterialService.queryMyFansPage. */
class RequestQueryMyFans
