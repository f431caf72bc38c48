package com.lorsato.usercenter.mine.bean

/** Data of the UserCenterApi.fetchMyIncome answer; amounts in fen. */
class MyIncomeBean(
    val totalIncome: Long = 0,
    val todayIncome: Long = 0,
    val monthIncome: Long = 0,
    val totalIncomeTip: String? = null,
    /** The pages of the card's 平台收益, 精准推收益 and 活动收益 entries. */
    val platformIncomeRoute: String? = null,
    val jztIncomeRoute: String? = null,
    val actIncomeRoute: String? = null
)
