package com.lorsato.login.bean

/** Data of the LoginApi.queryInviter answer (who owns an invite code) and the UserCenterApi.fetchHigherInfo answer. */
class InviterBean(
    val avatar: String? = null,
    val nickname: String? = null
)
