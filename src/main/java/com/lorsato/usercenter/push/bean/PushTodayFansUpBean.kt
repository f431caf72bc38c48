package com.lorsato.usercenter.push.bean

import androidx.annotation.Keep

/** Fans growth of the push page: all fans and today's invitees. */
@Keep
class PushTodayFansUpBean {
    val fansCount: Int = 0
    val todayInviteeCount: Int = 0
}
