package com.lorsato.usercenter.mine.model

/** A to-be-paid order; [millisInFuture] is the absolute pay deadline (epoch ms). */
class ToBePayOrderModel(
    val bizOrderId: String,
    val amount: String,
    val thirdPayType: Int,
    val millisInFuture: Long,
    val route: String?
)
