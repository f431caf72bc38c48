package navigation

import android.net.Uri
import router.IntentParams

/** The pages the push page opens: goods detail, exhibition park, fans list and income detail. */
object Navigator {
    private const val PATH_EXHIBITION_PARK = "/exhibition/module/park"
    private const val PATH_FANS = "/usercenter/module/fans"
    private const val PATH_INCOME = "/usercenter/module/commission"

    fun goGoodsDetail(pitemId: Long, exhibitionParkType: Int, from: String) {
        IntentParams.openPitemDetail(pitemId, "", from)
    }

    fun goExhibitionPark(exhibitionParkId: Long, exhibitionParkType: Int, from: String) {
        IntentParams.navigate("$PATH_EXHIBITION_PARK?exhibitionParkId=$exhibitionParkId&exhibitionParkType=$exhibitionParkType", from)
    }

    fun goFansList(from: String) {
        IntentParams.navigate(PATH_FANS, from)
    }

    /** The income page's detail ([day] -1 = the whole month). */
    fun goIncomeDetail(incomeType: Int, year: Int, month: Int, day: Int, key: String) {
        val params = """{"incomeType":"$incomeType","year":"$year","month":"$month","day":"$day"}"""
        IntentParams.navigate("$PATH_INCOME?action=gotoIncomeDetail&params=${Uri.encode(params)}", key)
    }
}
