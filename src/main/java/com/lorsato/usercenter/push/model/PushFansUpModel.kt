package com.lorsato.usercenter.push.model

/** The fans-growth header of the push page (tab 1). */
class PushFansUpModel {
    var showFans: Boolean = false
    var sumFansNum: String = ""
    var todayFansNum: String = ""
    var time: String = ""
    var avatar: String = ""
    var name: String = ""

    interface OnItemEventListener {
        fun goFans()
    }
}
