package com.lorsato.usercenter.mine.bean

/** Data of the UserCenterApi.fetchVisitorStatistics answer. */
class VisitorListBean
