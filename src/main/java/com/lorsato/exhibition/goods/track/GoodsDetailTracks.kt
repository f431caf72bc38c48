/*
 * Defines the goods detail tracking events as AutoTrackData holders. All fields are nullable vars
 * that default to null, so a caller creates an event, fills only the ids it knows, and reports it.
 * Most carry the goods as pitemId; a few use goodsId instead. Many add a zoneType, some add a
 * track string, and the share event also adds a styleStatus.
 */
package com.lorsato.exhibition.goods.track

import com.lorsato.autotrack.AutoTrackData

// Tracking events of the goods detail page; each reports its class name as the event name.

class GoodsMaterialAllClickTrack(var goodsId: Long? = null) : AutoTrackData {
    /**
     * The name is a string literal rather than being taken from the class, so renaming a class
     * leaves its event name unchanged unless the literal is edited too.
     */
    override fun getName(): String = "GoodsMaterialAllClickTrack"
}

/**
 * Carries two separate goods ids, pitemId and shelvesPitemId; either may stay null.
 */
class PItemAgainShelves(var pitemId: Long? = null, var shelvesPitemId: Long? = null) : AutoTrackData {
    override fun getName(): String = "PItemAgainShelves"
}

/**
 * Carries only pitemId, with no zoneType.
 */
class PitemCollectOrderTrack(var pitemId: Long? = null) : AutoTrackData {
    override fun getName(): String = "PitemCollectOrderTrack"
}

/**
 * Keyed by goodsId, unlike most events here, and orders its fields goodsId, zoneType, track.
 */
class QuestionAnswerTrack(var goodsId: Long? = null, var zoneType: Int? = null, var track: String? = null) : AutoTrackData {
    override fun getName(): String = "QuestionAnswerTrack"
}

/**
 * DetailActivityVhModel starts with one of these as its trackActivityInfoClick.
 */
class TrackGoodsActivityDataModel(var pitemId: Long? = null, var zoneType: Int? = null) : AutoTrackData {
    override fun getName(): String = "TrackGoodsActivityDataModel"
}

class TrackGoodsBackHomeDataModel(var pitemId: Long? = null, var zoneType: Int? = null) : AutoTrackData {
    override fun getName(): String = "TrackGoodsBackHomeDataModel"
}

/**
 * Ordered pitemId, zoneType, track, as are the buy-now and service events. A positional call must
 * follow this order, because the share and cart events order their fields differently.
 */
class TrackGoodsBottomGotoExhibitionClickDataModel(var pitemId: Long? = null, var zoneType: Int? = null, var track: String? = null) : AutoTrackData {
    override fun getName(): String = "TrackGoodsBottomGotoExhibitionClickDataModel"
}

class TrackGoodsBrandSubscribeDataModel(var pitemId: Long? = null, var zoneType: Int? = null) : AutoTrackData {
    override fun getName(): String = "TrackGoodsBrandSubscribeDataModel"
}

class TrackGoodsBuyNowDataModel(var pitemId: Long? = null, var zoneType: Int? = null, var track: String? = null) : AutoTrackData {
    override fun getName(): String = "TrackGoodsBuyNowDataModel"
}

class TrackGoodsCommissionInfoDataModel(var pitemId: Long? = null, var zoneType: Int? = null) : AutoTrackData {
    override fun getName(): String = "TrackGoodsCommissionInfoDataModel"
}

class TrackGoodsDrawCouponDataModel(var pitemId: Long? = null, var zoneType: Int? = null) : AutoTrackData {
    override fun getName(): String = "TrackGoodsDrawCouponDataModel"
}

class TrackGoodsGotoExhibitionDataModel(var pitemId: Long? = null, var zoneType: Int? = null) : AutoTrackData {
    override fun getName(): String = "TrackGoodsGotoExhibitionDataModel"
}

/**
 * Uses goodsId as its key, as TrackGoodsRecommendGoodsClickDataModel does.
 */
class TrackGoodsGotoGoodsDataModel(var goodsId: Long? = null, var zoneType: Int? = null) : AutoTrackData {
    override fun getName(): String = "TrackGoodsGotoGoodsDataModel"
}

class TrackGoodsMaterialDataModel(var pitemId: Long? = null, var zoneType: Int? = null) : AutoTrackData {
    override fun getName(): String = "TrackGoodsMaterialDataModel"
}

class TrackGoodsParamsLookAllDataModel(var pitemId: Long? = null, var zoneType: Int? = null) : AutoTrackData {
    override fun getName(): String = "TrackGoodsParamsLookAllDataModel"
}

class TrackGoodsRecommendGoodsClickDataModel(var goodsId: Long? = null, var zoneType: Int? = null) : AutoTrackData {
    override fun getName(): String = "TrackGoodsRecommendGoodsClickDataModel"
}

/**
 * Carries only pitemId, like the main-image, size-table, search, source-material and floating-menu
 * events.
 */
class TrackGoodsSelectColorDataModel(var pitemId: Long? = null) : AutoTrackData {
    override fun getName(): String = "TrackGoodsSelectColorDataModel"
}

class TrackGoodsSelectMainImageDataModel(var pitemId: Long? = null) : AutoTrackData {
    override fun getName(): String = "TrackGoodsSelectMainImageDataModel"
}

class TrackGoodsServiceAssuranceDataModel(var pitemId: Long? = null, var zoneType: Int? = null) : AutoTrackData {
    override fun getName(): String = "TrackGoodsServiceAssuranceDataModel"
}

class TrackGoodsServiceDataModel(var pitemId: Long? = null, var zoneType: Int? = null, var track: String? = null) : AutoTrackData {
    override fun getName(): String = "TrackGoodsServiceDataModel"
}

/**
 * The only event with styleStatus. Its order is pitemId, track, styleStatus, zoneType, so a
 * positional call such as (1, "t", 2, 3) sets zoneType to 3.
 */
class TrackGoodsShareGoodsDataModel(var pitemId: Long? = null, var track: String? = null, var styleStatus: Int? = null, var zoneType: Int? = null) : AutoTrackData {
    override fun getName(): String = "TrackGoodsShareGoodsDataModel"
}

/**
 * Ordered pitemId, track, zoneType: track comes second here but third in the buy-now and service
 * events.
 */
class TrackGoodsShoppingCartDataModel(var pitemId: Long? = null, var track: String? = null, var zoneType: Int? = null) : AutoTrackData {
    override fun getName(): String = "TrackGoodsShoppingCartDataModel"
}

/**
 * The three special-area events carry the same two fields and differ only in name.
 */
class TrackSpecialAreaInfoViewDeliverableGoods(var pitemId: Long? = null, var zoneType: Int? = null) : AutoTrackData {
    override fun getName(): String = "TrackSpecialAreaInfoViewDeliverableGoods"
}

class TrackSpecialAreaInfoVisitThe(var pitemId: Long? = null, var zoneType: Int? = null) : AutoTrackData {
    override fun getName(): String = "TrackSpecialAreaInfoVisitThe"
}

class TrackSpecialAreaInfoVisitTheClose(var pitemId: Long? = null, var zoneType: Int? = null) : AutoTrackData {
    override fun getName(): String = "TrackSpecialAreaInfoVisitTheClose"
}

class ViewSizeTableTrack(var pitemId: Long? = null) : AutoTrackData {
    override fun getName(): String = "ViewSizeTableTrack"
}

class TraceGoodsSearchClick(var pitemId: Long? = null) : AutoTrackData {
    override fun getName(): String = "TraceGoodsSearchClick"
}

class TraceGoodsSourceMaterialClick(var pitemId: Long? = null) : AutoTrackData {
    override fun getName(): String = "TraceGoodsSourceMaterialClick"
}

class TrackGoodsFloatingMenuClick(var pitemId: Long? = null) : AutoTrackData {
    override fun getName(): String = "TrackGoodsFloatingMenuClick"
}

/**
 * DetailBottomVModel holds one instance of this as trackGoodsDetailAddInventory. It carries
 * pitemId and track but no zoneType.
 */
class TrackGoodsAddInventoryDataModel(var pitemId: Long? = null, var track: String? = null) : AutoTrackData {
    override fun getName(): String = "TrackGoodsAddInventoryDataModel"
}
