package com.lorsato.platform.jlbbx.bean

/** A followed account of the material circle; followUserType 10 is a super brand. */
class MaterialFollowListBean(
    val followLtUserId: Long? = null,
    val nickName: String? = null,
    val avatar: String? = null,
    val followUserType: Int? = null
)
