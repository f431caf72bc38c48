package com.lorsato.order.bean

/** Data of the OrderApi.getOrderStatus answer: whether the orders asked about are paid. */
class OrderStatusBean(
    val isPaid: Boolean = false
)
