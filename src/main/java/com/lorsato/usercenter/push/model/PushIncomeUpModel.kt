package com.lorsato.usercenter.push.model

/** The income-growth header of the push page (tab 2). */
class PushIncomeUpModel {
    var showIncome: Boolean = false
    var sumIncome: String = ""
    var todayCommission: String = ""
    var commission: String = ""
    var time: String = ""
    var avatar: String = ""
    var name: String = ""

    interface OnItemEventListener {
        fun goIncome()
    }
}
