package com.lorsato.order.bean

/** One order of the OrderApi.getToBePayOrders answer: its id, amount in fen and pay deadline (epoch ms). */
class ToBePayOrderBean(
    val bizOrderId: String? = null,
    val totalAmount: Long = 0,
    val thirdPayType: Int = 0,
    val payEndTime: Long = 0,
    val route: String? = null
)
