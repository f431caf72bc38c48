package com.lorsato.usercenter.mine.bean

/** Data of the UserCenterApi.fetchAccountInfo answer. */
class AccountInfoBean
