package com.lorsato.exhibition.coupon.bean

/** Data of the CouponApi.getExhibitionParkCouponInfo answer. */
class CouponListBean
