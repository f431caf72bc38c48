package com.lorsato.usercenter.mine.bean

/** Data of the UserCenterApi.fetchUserSignInfo answer. */
class UserSignInfoBean(val signed: Boolean = false, val days: Int = 0)
