package com.lorsato.usercenter.bean

/** Data of the UserCenterApi.fetchRobotH5 answer. */
class ShowRobotH5Bean(val image: String? = null, val linkUrl: String? = null)
