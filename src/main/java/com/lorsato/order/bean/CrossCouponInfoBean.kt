/*
 * Read-only coupon summary; both lists default to null, so callers must handle null as well as
 * empty.
 */
package com.lorsato.order.bean

class CrossCouponInfoBean(
    val useTotalCouponAmount: Long = 0,
    val useNum: Int = 0,
    val useCouponList: List<CrossCouponUsedItemBean>? = null,
    val couponId: Long = 0,
    val usePlaceType: Int = 0,
    val usePlaceBodyList: List<Long>? = null,
    val constraintAmount: Long = 0,
    val preferentialAmount: Long = 0,
)
