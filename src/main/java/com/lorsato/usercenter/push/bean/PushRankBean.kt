package com.lorsato.usercenter.push.bean

import androidx.annotation.Keep

/** A goods of a push rank list; rank type 1 is a goods, 2 an exhibition park (its first goods). */
@Keep
class PushRankBean {
    val rankType: Int = 0
    val exhibitionParkId: Long = 0
    val exhibitionParkType: Int = 0
    val firstPitemId: Long = 0
    val pitemId: Long = 0
    val pitemImage: String? = null
    val pitemName: String? = null
    val price: Double = 0.0
    val originPrice: Double = 0.0
    val groupVipPrice: Double = 0.0
    val itemType: Int = 0
    val commission: Double = 0.0
    val tagList: List<String>? = null
}
