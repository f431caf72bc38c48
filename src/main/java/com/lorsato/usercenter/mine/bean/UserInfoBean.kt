package com.lorsato.usercenter.mine.bean

/** Data of the UserCenterApi.fetchUserInfo answer. */
class UserInfoBean
