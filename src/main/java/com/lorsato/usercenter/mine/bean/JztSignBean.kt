package com.lorsato.usercenter.mine.bean

/** Data of the UserCenterApi.fetchJztSign answer. */
class JztSignBean(val sign: Boolean = false, val acceptRole: Boolean = false, val route: String? = null)
