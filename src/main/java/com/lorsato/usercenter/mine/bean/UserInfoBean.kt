package com.lorsato.usercenter.mine.bean

/** Data of the UserCenterApi.fetchUserInfo answer. */
class UserInfoBean(
    val cuserId: Long = -1,
    val nickname: String? = null,
    val avatar: String? = null,
    val role: Int = 0,
    val vipInfo: VipInfo? = null
) {
    /** The user's VIP level (1 and 2 are VIP) and the page its icon opens. */
    class VipInfo(val vipLevel: Int? = null, val route: String? = null)
}
