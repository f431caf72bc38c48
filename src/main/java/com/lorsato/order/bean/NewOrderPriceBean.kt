/*
 * Carries an order id with its total, balance-paid and third-party-paid prices.
 */
package com.lorsato.order.bean

data class NewOrderPriceBean(
    val accountPayPrice: Long? = null,
    val bizOrderId: String? = null,
    val thirdPayPrice: Long? = null,
    val totalPrice: Long? = null
)
