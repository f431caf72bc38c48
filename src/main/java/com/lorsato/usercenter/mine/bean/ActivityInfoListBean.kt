package com.lorsato.usercenter.mine.bean

/** Data of the UserCenterApi.fetchActivityInfo answer. */
class ActivityInfoListBean
