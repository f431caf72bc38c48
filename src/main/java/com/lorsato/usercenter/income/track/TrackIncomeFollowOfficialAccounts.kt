package com.lorsato.usercenter.income.track

import androidx.annotation.Keep

/** Exposure of the income account page's "follow the official account" card. */
@Keep
class TrackIncomeFollowOfficialAccounts {
    val eventName = "income_follow_official_accounts_exposure"
}
