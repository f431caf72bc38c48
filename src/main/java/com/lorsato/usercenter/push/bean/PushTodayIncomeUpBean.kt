package com.lorsato.usercenter.push.bean

import androidx.annotation.Keep

/** Income growth of the push page: total income and today's commission, in yuan. */
@Keep
class PushTodayIncomeUpBean {
    val totalIncome: Double = 0.0
    val todayCommission: Double = 0.0
}
