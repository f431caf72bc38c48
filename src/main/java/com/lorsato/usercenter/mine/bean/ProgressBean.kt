package com.lorsato.usercenter.mine.bean

/** Data of the UserCenterApi.fetchUserTaskInfo answer: the customer's progress. */
class ProgressBean(
    val taskType: Int = 0,
    val current: Int = 0,
    val total: Int = 0
)
