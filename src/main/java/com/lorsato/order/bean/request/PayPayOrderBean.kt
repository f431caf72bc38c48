package com.lorsato.order.bean.request

/** Request body of OrderApi.payPayOrder: the orders to pay and the pay type (4 WeChat, 7 Alipay). */
class PayPayOrderBean(
    val appId: String? = null,
    val bizOrderIdList: List<String>? = null,
    val payType: Int = 0
)
