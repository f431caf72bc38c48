package com.lorsato.usercenter.push.bean

import androidx.annotation.Keep

/** A page of a push rank list. */
@Keep
class PushRankListBean {
    val rankList: List<PushRankBean>? = null
}
