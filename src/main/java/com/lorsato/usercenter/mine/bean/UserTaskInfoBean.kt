package com.lorsato.usercenter.mine.bean

/** Data of the UserCenterApi.fetchNewTaskInfo answer: the intern's tasks. */
class UserTaskInfoBean(
    val taskType: Int = 0,
    val buttonRoute: String? = null,
    val classUrl: String? = null,
    val tutorRoute: String? = null,
    val ruleDesc: String? = null,
    val list: List<Any>? = null
)
