package com.lorsato.usercenter.mine.bean

/** Data of the UserCenterApi.fetchVisitorStatistics answer. */
class VisitorListBean(val todayCount: Int = 0, val totalCount: Int = 0, val route: String? = null)
