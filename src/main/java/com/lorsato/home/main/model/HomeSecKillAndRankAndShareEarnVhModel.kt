/*
 * Combines the seckill, rank and share-earn entry models into one home list row, which counts as
 * shown if any of the three is shown.
 */
package com.lorsato.home.main.model

import com.lorsato.home.R

class HomeSecKillAndRankAndShareEarnVhModel : IHomeVhModelType {

    override fun getViewType(): Int {
        // Both shown picks the combined layout, then either single one; if neither is shown it
        // returns 0 even when share-earn alone is shown.
        return when {
            secKillModel.show && rankModel.show -> R.layout.home_item_sec_kill_and_rank
            secKillModel.show -> R.layout.home_item_sec_kill_3
            rankModel.show -> R.layout.home_item_rank_3
            else -> 0
        }
    }

    var secKillModel = HomeHelpOrderModel()

    var rankModel = HomeRankEntryModel()

    var shareEarnModel: HomeShareEarnEntryModel = HomeShareEarnEntryModel()

    interface OnItemEventListener : HomeHelpOrderModel.OnItemEventListener,
        HomeRankEntryModel.OnItemEventListener,
        HomeShareEarnEntryModel.OnItemEventListener


    val show: Boolean
        get() = secKillModel.show
            || rankModel.show
            || shareEarnModel.show
}
