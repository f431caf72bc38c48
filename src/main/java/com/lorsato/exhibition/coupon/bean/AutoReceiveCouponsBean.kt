package com.lorsato.exhibition.coupon.bean

/** Data of the CouponApi.batchReceiveAutoReleaseCoupon answer. */
class AutoReceiveCouponsBean(val receiveCount: Int = 0)
