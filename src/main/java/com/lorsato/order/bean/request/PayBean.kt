package com.lorsato.order.bean.request

/** Request body of OrderApi.payOrder: the order to pay and the pay type (4 WeChat, 7 Alipay). */
class PayBean(
    val appId: String? = null,
    val bizOrderId: String? = null,
    val payType: Int = 0
)
