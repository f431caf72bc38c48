package com.lorsato.usercenter.mine.bean

/** Data of the UserCenterApi.fetchReSign answer. */
class ResignBean(val needReSign: Boolean = false, val linkUrl: String? = null)
