/*
 * User data whose extra getters map the stored fields onto the names the app-user service reads.
 */
package com.lorsato.login.bean

class UserInfoBean(
        val avatar: String?,
        val cuserId: Long,
        val mobile: String?,
        val icon: String?,
        val nick: String?,
        val role: Int,
        val roleStr: String?,
        val weChatPic: String?,
        val vipInfo: VipInfo?
) {
    /** The names the app-user service reads. */
    val id: Long get() = cuserId
    val name: String? get() = nick
    /**
     * Null when vipInfo is null; getVipLevel then turns that into 0.
     */
    val vipLevel: Int? get() = vipInfo?.vipLevel
    val arkRole: Int get() = role
}
