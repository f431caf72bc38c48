package com.lorsato.usercenter.mine.bean

/** Data of the UserCenterApi.fetchMyIncome answer; amounts in fen. */
class MyIncomeBean(
    val totalIncome: Long = 0,
    val todayIncome: Long = 0,
    val monthIncome: Long = 0,
    val totalIncomeTip: String? = null
)
