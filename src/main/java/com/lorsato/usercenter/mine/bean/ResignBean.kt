package com.lorsato.usercenter.mine.bean

/** Data of the UserCenterApi.fetchReSign and ComplianceApi.reSign answers. */
class ResignBean(val needReSign: Boolean = false, val linkUrl: String? = null)
