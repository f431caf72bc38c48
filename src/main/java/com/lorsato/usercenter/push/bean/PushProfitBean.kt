package com.lorsato.usercenter.push.bean

import androidx.annotation.Keep

/** The latest profit: commission (yuan), its time (epoch ms) and the buyer. */
@Keep
class PushProfitBean {
    val commission: Double = 0.0
    val profitTime: Long = 0
    val avatar: String? = null
    val nickName: String? = null
}
