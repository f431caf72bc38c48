package com.lorsato.order.bean

/** One pay type the cashier offers (OrderCashierInfo.payTypeList): 4 WeChat, 7 Alipay. */
class PayTypeItemBean(
    val payType: Int = 0,
    val payTypeName: String? = null,
    val payTypeTips: String? = null
)
