/*
 * The list defaults to null, so readers must handle a missing list as well as an empty one.
 */
package com.lorsato.exhibition.coupon.bean

/** Data of the CouponApi.getExhibitionParkCouponInfo answer. */
class CouponListBean(val list: List<Coupon>? = null) {
    class Coupon(
        val couponId: Long = 0,
        val title: String? = null,
        val amount: Long = 0,
        val threshold: Long = 0,
        val received: Boolean = false
    )
}
