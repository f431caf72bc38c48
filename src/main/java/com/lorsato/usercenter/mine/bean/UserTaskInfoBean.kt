package com.lorsato.usercenter.mine.bean

/** Data of the UserCenterApi.fetchNewTaskInfo answer. */
class UserTaskInfoBean
