/*
 * Declares plain holders for the goods detail rows. Most extend DetailRowVhModel and so share its
 * default row layout and show flag. BuyRecordVhModel, DetailImagePagerItemVhModel, ParamsAttr,
 * MaterialInfoVOModel, NewcomerCommissionInfo and BottomDynamicButtonModel are parts held or
 * passed around by other rows. EnsureItemVhModel and CommissionDetailItemVhModel are dialog lines
 * instead. Constructor vals are fixed at creation, while vars are filled afterwards; unfilled text
 * vars read as empty and list vars as empty lists.
 */
package com.lorsato.exhibition.goods.model

import com.lorsato.autotrack.AutoTrackData
import com.lorsato.exhibition.goods.track.TrackGoodsActivityDataModel
import listadapter.ListItem

// The row models of the goods detail list (DetailAssemble builds the list, DetailAdapter shows it).

class BuyRecordVhModel(val shows: List<ListItem>)

/**
 * DetailAdapter shows it as nick, a space, x and num; e.g. nick "Ann" and num 2 give "Ann x2".
 */
class BuyRecordItemVhModel(val nick: String, val num: Int) : DetailRowVhModel()

/**
 * Shown with the view-more string; a tap goes to onBuyRecordItemViewMoreClick.
 */
class BuyRecordItemViewMoreVhModel : DetailRowVhModel()

class DetailActivityVhModel : DetailRowVhModel() {
    var text: String = ""
    /**
     * Typed as AutoTrackData so another event can replace the default TrackGoodsActivityDataModel.
     */
    var trackActivityInfoClick: AutoTrackData = TrackGoodsActivityDataModel()
}

class DetailActivityItemVhModel(val route: String) : DetailRowVhModel()

class DetailAddressVhModel : DetailRowVhModel() {
    var showGo: Boolean = true
    var address: String = ""
}

class DetailAuthorizeVhModel : DetailRowVhModel() {
    var imageUrl: String = ""
}

class DetailBrandAuthorizeVhModel : DetailRowVhModel()

/**
 * A tap goes to onCertificateClick when isShowBusiness is true, else to onBrandListenerClick. Both
 * URL lists start empty and can be added to in place.
 */
class DetailCertificateVhModel : DetailRowVhModel() {
    var isShowBrandLicense: Boolean = false
    var isShowBusiness: Boolean = false
    var businessUrlList: ArrayList<String> = ArrayList()
    var brandLicenseUrlList: ArrayList<String> = ArrayList()
}

class DetailColorItemVhModel(val attribute1: String, val imageUrl: String) : DetailRowVhModel() {
    /**
     * Set by DetailAdapter.ColorHelper: true only on the colour last chosen, and false on all of
     * them after a reset.
     */
    var isSelect: Boolean = false
}

class DetailColorVhModel : DetailRowVhModel() {
    /**
     * The colour row's own picture comes from nothing here; the adapter shows no text or image for
     * this row.
     */
    var colorList: List<DetailColorItemVhModel> = emptyList()
}

class DetailCouponVhModel : DetailRowVhModel() {
    var text: String = ""
}

class DetailDeliverVhModel : DetailRowVhModel() {
    var text: String = ""
}

class DetailLiveVhModel : DetailRowVhModel()

class DetailPromotionVhModel : DetailRowVhModel()

class DetailImageWithMarginVhModel : DetailRowVhModel() {
    var imageUrl: String = ""
}

class DetailEnsureVhModel : DetailRowVhModel() {
    var ensureList: List<IEnsureVhModelType> = emptyList()
}

class EnsureItemVhModel(override val text: CharSequence) : IEnsureVhModelType

class CommissionDetailItemVhModel(override val text: CharSequence) : ICommissionDetailVhModel

class DetailExhibitionSecKillVhModel : DetailRowVhModel() {
    var route: String = ""
}

class DetailExhibitionVhModel : DetailRowVhModel() {
    var exhibitionRoute: String = ""
    var exhibitionName: String = ""
}

class DetailFooterVhModel : DetailRowVhModel()

class DetailImagePagerItemVhModel(val position: Int, val attribute: String?, val imageUrl: String)

class DetailImagePagerVhModel : DetailRowVhModel() {
    /**
     * Made with the pager and never replaced, so ColorHelper reaches the colour list through it.
     */
    val color: DetailColorVhModel = DetailColorVhModel()
    /**
     * The first entry's picture is what the pager row shows and what a tap on the row sends on.
     * With an empty list the row shows no picture and a tap does nothing.
     */
    var imageList: List<DetailImagePagerItemVhModel> = emptyList()
    var showGuide: Boolean = false
    /** The first picture: the one shared. */
    val imageUrl: String get() = imageList.firstOrNull()?.imageUrl.orEmpty()
}

class DetailImageVhModel(val imageUrlList: List<String>, val position: Int) : DetailRowVhModel() {
    /**
     * position must lie within imageUrlList, or reading this throws IndexOutOfBoundsException;
     * e.g. a list of 3 allows positions 0 to 2.
     */
    val imageUrl: String get() = imageUrlList[position]
}

class DetailItemGoodsVhModel(val goodsId: Long, val goodsRoute: String) : DetailRowVhModel()

class DetailItemSecKillGoodsVhModel(val route: String) : DetailRowVhModel()

class DetailMaterialVhModel(val detailRoute: String, val materialRoute: String) : DetailRowVhModel()

/**
 * The adapter joins the non-empty ones of brandName, name and spuId, in that order, one per line.
 * A tap goes to onBrandSubscribeClick; a long tap goes to onGoodsNameLongClick.
 */
class DetailNameVhModel : DetailRowVhModel() {
    var isSubscribedStatus: Boolean = false
    var spuId: String = ""
    var name: String = ""
    var brandName: String = ""
}

/**
 * Either part may be null; the params row prints a null part as empty.
 */
class ParamsAttr(val attrName: String?, val attrValue: String?)

class DetailParamsVhModel : DetailRowVhModel() {
    /**
     * Printed one attribute per line as name, a space, value. A tap goes to onParamsToggleClick; a
     * long tap goes to onParamsCopyCopywriting.
     */
    var paramsAllList: List<ParamsAttr> = emptyList()
}

/** The price row; a subclass tells which kind of price (normal, seckill...) is shown. */
open class DetailPriceVhModel : DetailRowVhModel() {
    var priceText: String = ""
    /**
     * Nullable, unlike the text fields around it.
     */
    var taxInfoDetail: CharSequence? = null
    var commissionDetailList: List<ICommissionDetailVhModel> = emptyList()
}

/**
 * Shown and tapped like any price row, because the adapter matches on DetailPriceVhModel.
 */
class DetailPriceNormalVhModel : DetailPriceVhModel()

class DetailPromotionPlatformVhModel : DetailRowVhModel() {
    var route: String = ""
}

class DetailSellPointVhModel : DetailRowVhModel() {
    var comboText: String = ""
}

class DetailSendCircleVhModel : DetailRowVhModel() {
    var isOpen: Boolean = false
    var comboText: String = ""
}

class DetailUpgradeVhModel : DetailRowVhModel() {
    var route: String = ""
}

class GoodsDetailMaterialContentVhModel(val route: String) : DetailRowVhModel()

class GoodsDetailMaterialVhModel(val route: String) : DetailRowVhModel()

class GoodsQuestionModel(val url: String) : DetailRowVhModel()

class GoodsSizeTableModel : DetailRowVhModel()

class MaterialContentItem(val route: String) : DetailRowVhModel()

/**
 * contentType picks how the adapter shows contentValue: 0 as the row text, 1 as the row picture.
 * Any other value shows neither.
 */
class MaterialContentVhModel(val contentType: Int, val contentValue: String) : DetailRowVhModel()

/**
 * The list itself may be null.
 */
class MaterialInfoVOModel(val materialContent: List<MaterialContentVhModel>?)

class NewcomerGoodsDetailPitemInfoModel : DetailRowVhModel()

class NewcomerGoodsDetailShopkeeperRealShotVhModel(val content: MaterialContentItem, val checkAllRoute: String) : DetailRowVhModel()

class NewcomerCommissionInfo(val importDutyInfos: CharSequence?)

class NewcomerGoodsDetailTopVhModel(
    val commissionInfo: NewcomerCommissionInfo,
    val materialRoute: String,
    val price: DetailPriceVhModel
) : DetailRowVhModel()

/**
 * Its only data is pitemId, which goods clicks report through OnItemClickListener.
 */
class PitemShelvesVhModel(val pitemId: Long) : DetailRowVhModel() {
    interface OnItemClickListener {
        fun onClickGoods(model: PitemShelvesVhModel)
    }
}

class BottomDynamicButtonModel(val route: String, val btnImageUrl: String?, val show: Boolean)

/**
 * imageUrl is the row picture, and a tap goes to onBannerImageClick.
 */
class DetailOnePictureVhModel : DetailRowVhModel() {
    var picRoute: String = ""
    var imageUrl: String = ""
}
