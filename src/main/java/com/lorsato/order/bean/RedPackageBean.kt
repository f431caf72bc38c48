/*
 * Unlike the other beans, both fields are required, and couponIds is mutable.
 */
package com.lorsato.order.bean

class RedPackageBean(
    val amount: Long,
    val couponIds: MutableList<Long>,
)
