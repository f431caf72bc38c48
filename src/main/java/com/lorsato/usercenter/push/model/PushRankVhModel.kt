package com.lorsato.usercenter.push.model

import com.lorsato.usercenter.R

/**
 * A goods row of a push rank list. The share params (poster and card) are handed to the share
 * service with the goods' id.
 */
class PushRankVhModel : IPushVhModelType {
    var rankType: Int = 0
    var exhibitionParkId: Long = 0
    var exhibitionParkType: Int = 0
    var firstPitemId: Long = 0
    var pitemId: Long = 0
    var goodsPic: String = ""
    var title: String = ""
    var pitemName: String = ""
    var shPrice: Double = 0.0
    var realPrice: String = ""
    var priceWithLine: CharSequence = ""
    var groupVipPrice: Double = 0.0
    var itemType: Int = 0
    var profit: String = ""
    var originPrice: Double = 0.0
    var taoBaoPrice: Double = 0.0
    var sharePostImg: String = ""
    var showTag1: Boolean = false
    var showTag2: Boolean = false
    var tag1: String = ""
    var tag2: String = ""
    val postShareParams = HashMap<String, Any>()
    val cardShareParams = HashMap<String, Any>()

    override val viewType: Int
        get() = R.layout.usercenter_push_item_rank
}
