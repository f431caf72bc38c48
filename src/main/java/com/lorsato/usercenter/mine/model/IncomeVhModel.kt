/*
 * Holds the income card's figures and routes as mutable fields: amounts start at "0" and routes
 * start empty until an answer fills them. The activity list is kept private behind a getter and
 * setter pair.
 */
package com.lorsato.usercenter.mine.model

/** The income card, with its routes, the re-sign entry and the activity list. */
class IncomeVhModel : IMineVhModel {
    var totalIncome: String = "0"
    var todayIncome: String = "0"
    var monthIncome: String = "0"
    var totalIncomeTip: String = ""
    var jztIncomeRoute: String = ""
    var actIncomeRoute: String = ""
    var platformIncomeRoute: String = ""
    var needResign: Boolean = false
    var resignRoute: String = ""
    /**
     * Null means there is no activity list. Unlike the other fields, it is only reached through
     * the two accessors below.
     */
    private var activityInfoListVhModel: ActivityInfoListVhModel? = null

    fun getActivityInfoListVhModel(): ActivityInfoListVhModel? = activityInfoListVhModel

    fun setActivityInfoListVhModel(model: ActivityInfoListVhModel?) {
        activityInfoListVhModel = model
    }
}
