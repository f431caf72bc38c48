/*
 * Wraps one Long id, which defaults to zero when not supplied.
 */
package com.lorsato.order.bean

class CrossCouponUsedItemBean(
    val id: Long = 0,
)
