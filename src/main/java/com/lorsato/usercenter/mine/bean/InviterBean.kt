package com.lorsato.usercenter.mine.bean

/** Data of the UserCenterApi.fetchHigherInfo answer. */
class InviterBean(val avatar: String? = null, val nickname: String? = null)
