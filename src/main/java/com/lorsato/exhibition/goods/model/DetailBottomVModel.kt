/*
 * Holds the state the goods detail bottom bar is drawn from, and hands itself to each
 * OnItemEventListener callback. The two tracking events are created with the model and, being
 * vals, stay the same objects for its whole life.
 */
package com.lorsato.exhibition.goods.model

import com.lorsato.exhibition.goods.track.TrackGoodsAddCartDataModel
import com.lorsato.exhibition.goods.track.TrackGoodsAddInventoryDataModel

/** The bottom bar of the goods detail page: its buttons' targets and states. */
class DetailBottomVModel {
    var goodsId: Long = 0
    var exhRoute: String = ""
    var kfRoute: String = ""
    var isSuperSecKill: Boolean = false
    /**
     * Starts true, so the bar reads as started until a caller sets it false.
     */
    var isStarted: Boolean = true
    var hasMemberBenefits: Boolean = false
    var isRemindMe: Boolean = false
    var showShare: Boolean = true
    /**
     * One lasting add-to-cart event; callers fill its fields instead of making a new one.
     */
    val addShoppingCart = TrackGoodsAddCartDataModel()
    val trackGoodsDetailAddInventory = TrackGoodsAddInventoryDataModel()

    interface OnItemEventListener {
        fun onBottomExhibitionClick(item: DetailBottomVModel)
        fun onBottomShareClick(item: DetailBottomVModel)
        fun onBottomAddCartClick(item: DetailBottomVModel)
        fun onBottomCartClick(item: DetailBottomVModel)
        fun onBottomServiceClick(item: DetailBottomVModel)
        fun onBottomBuyNowClick(item: DetailBottomVModel)
        fun onBottomAddInventoryClick(item: DetailBottomVModel)
        fun onBottomRemindMeClick(item: DetailBottomVModel)
    }
}
