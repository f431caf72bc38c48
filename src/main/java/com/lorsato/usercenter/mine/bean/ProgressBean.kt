package com.lorsato.usercenter.mine.bean

/** Data of the UserCenterApi.fetchUserTaskInfo answer. */
class ProgressBean
