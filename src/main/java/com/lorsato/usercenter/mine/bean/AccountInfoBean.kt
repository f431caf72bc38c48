package com.lorsato.usercenter.mine.bean

/** Data of the UserCenterApi.fetchAccountInfo answer; amounts in fen. */
class AccountInfoBean(val balance: Long = 0, val canUse: Long = 0, val frozen: Long = 0, val route: String? = null)
