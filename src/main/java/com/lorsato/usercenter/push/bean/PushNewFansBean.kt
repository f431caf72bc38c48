package com.lorsato.usercenter.push.bean

import androidx.annotation.Keep

/** The newest fan: when it was bound (epoch ms) and who. */
@Keep
class PushNewFansBean {
    val bindingTime: Long = 0
    val avatar: String? = null
    val nickName: String? = null
}
