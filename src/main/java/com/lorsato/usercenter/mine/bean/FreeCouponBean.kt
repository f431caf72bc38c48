package com.lorsato.usercenter.mine.bean

/** Data of the UserCenterApi.fetchFreeCoupon answer. */
class FreeCouponBean(val imageForApp: String? = null, val show: Boolean = false)
