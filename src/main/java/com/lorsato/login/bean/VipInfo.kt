package com.lorsato.login.bean

/** The VIP part of UserInfoBean. */
class VipInfo(
    val vipLevel: Int? = null
)
