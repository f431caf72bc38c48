/*
 * Holds the product detail page's state and one pre-built row model for each section, and flattens
 * them into ordered adapter lists. Callers fill the section models and set their show flags first.
 * They then call buildDetailItems for the normal page or buildNewcomerItems for the newcomer page.
 * Each call returns a fresh list that reuses the same model instances, and the single division
 * model is inserted as the separator wherever one is needed, so one list can hold it many times.
 * buildDetailItems is synchronized on the instance, but buildNewcomerItems is not.
 */
package com.lorsato.exhibition.goods.viewmodel

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.databinding.ObservableLong

import listadapter.ListItem as AdapterItem

import com.lorsato.common.utils.dp2px
import com.lorsato.exhibition.common.model.CommonDivisionVhModel
import com.lorsato.exhibition.common.model.CommonSpaceVhModel
import com.lorsato.exhibition.common.model.CommonTitleVhModel
import com.lorsato.exhibition.goods.model.BuyRecordVhModel
import com.lorsato.exhibition.goods.model.DetailActivityVhModel
import com.lorsato.exhibition.goods.model.DetailAddressVhModel
import com.lorsato.exhibition.goods.model.DetailAuthorizeVhModel
import com.lorsato.exhibition.goods.model.DetailBottomVModel
import com.lorsato.exhibition.goods.model.DetailBrandAuthorizeVhModel
import com.lorsato.exhibition.goods.model.DetailCertificateVhModel
import com.lorsato.exhibition.goods.model.DetailColorVhModel
import com.lorsato.exhibition.goods.model.DetailCouponVhModel
import com.lorsato.exhibition.goods.model.DetailDeliverVhModel
import com.lorsato.exhibition.goods.model.DetailEnsureVhModel
import com.lorsato.exhibition.goods.model.DetailExhibitionSecKillVhModel
import com.lorsato.exhibition.goods.model.DetailExhibitionVhModel
import com.lorsato.exhibition.goods.model.DetailFooterVhModel
import com.lorsato.exhibition.goods.model.DetailImagePagerVhModel
import com.lorsato.exhibition.goods.model.DetailImageVhModel
import com.lorsato.exhibition.goods.model.DetailImageWithMarginVhModel
import com.lorsato.exhibition.goods.model.DetailLiveVhModel
import com.lorsato.exhibition.goods.model.DetailNameVhModel
import com.lorsato.exhibition.goods.model.DetailOnePictureVhModel
import com.lorsato.exhibition.goods.model.DetailParamsVhModel
import com.lorsato.exhibition.goods.model.DetailPriceNormalVhModel
import com.lorsato.exhibition.goods.model.DetailPriceVhModel
import com.lorsato.exhibition.goods.model.DetailPromotionPlatformVhModel
import com.lorsato.exhibition.goods.model.DetailPromotionVhModel
import com.lorsato.exhibition.goods.model.DetailSellPointVhModel
import com.lorsato.exhibition.goods.model.DetailSendCircleVhModel
import com.lorsato.exhibition.goods.model.DetailUpgradeVhModel
import com.lorsato.exhibition.goods.model.GoodsDetailMaterialVhModel
import com.lorsato.exhibition.goods.model.GoodsSizeTableModel
import com.lorsato.exhibition.goods.model.MaterialInfoVOModel
import com.lorsato.exhibition.goods.model.NewcomerGoodsDetailPitemInfoModel
import com.lorsato.exhibition.goods.model.NewcomerGoodsDetailTopVhModel

/**
 * 商品详情组装
 */
class DetailAssemble {

    // 各种参数
    var preview = false
    var expanded = false
    var title: String = ""
    val subtitle: String = ""
    var remark: String = ""

    // 商品状态
    var limited = false
    var soldOut = false
    var sourceType: Int = 0
    var status: Int = 0
    var goodsId: Long = 0
    val exhibitionParkId = ObservableLong()
    var zoneType: Int? = null
    var styleStatus: Int? = null
    var entranceRoute: String = ""
    var isNewcomer = false
    var timestamp: Long = 0
    var sizeTable: GoodsSizeTableModel? = null
    /**
     * When set, its shows rows are copied into both lists. In the detail list they come after a
     * division, and in the newcomer list they come before one.
     */
    var buyRecord: BuyRecordVhModel? = null
    /**
     * Per-instance holder for a count and a timestamp, exposed through a read-only reference.
     */
    val state = ViewState()

    // 基础item
    val imagePager: DetailImagePagerVhModel = DetailImagePagerVhModel()
    val color: DetailColorVhModel = DetailColorVhModel()
    val promotionPlatform: DetailPromotionPlatformVhModel = DetailPromotionPlatformVhModel()
    val priceNormal: DetailPriceNormalVhModel = DetailPriceNormalVhModel()
    /**
     * Starts out as priceNormal. Whether it is still a DetailPriceNormalVhModel decides if
     * buildDetailItems puts the coupon row above or below the price.
     */
    var price: DetailPriceVhModel = priceNormal
    val coupon: DetailCouponVhModel = DetailCouponVhModel()
    val promotion: DetailPromotionVhModel = DetailPromotionVhModel()
    val upgrade: DetailUpgradeVhModel = DetailUpgradeVhModel()
    val name: DetailNameVhModel = DetailNameVhModel()
    val live: DetailLiveVhModel = DetailLiveVhModel()
    val ensure: DetailEnsureVhModel = DetailEnsureVhModel()
    val deliver: DetailDeliverVhModel = DetailDeliverVhModel()
    val activity: DetailActivityVhModel = DetailActivityVhModel()
    val address = DetailAddressVhModel()
    val sendCircle = DetailSendCircleVhModel()
    val exhibition = DetailExhibitionVhModel()
    val exhibitionSecKill = DetailExhibitionSecKillVhModel()
    val titleVh = CommonTitleVhModel()
    val onePicture = DetailOnePictureVhModel()
    val sellPoint: DetailSellPointVhModel = DetailSellPointVhModel()
    val params: DetailParamsVhModel = DetailParamsVhModel()
    /**
     * Added all at once and in insertion order, after the title, sell point and brand
     * authorization rows.
     */
    val images: ArrayList<DetailImageVhModel> = ArrayList()
    val topImageWithMargin: DetailImageWithMarginVhModel = DetailImageWithMarginVhModel()
    val bottomImageWithMargin: DetailImageWithMarginVhModel = DetailImageWithMarginVhModel()
    val brandAuthorize: DetailBrandAuthorizeVhModel = DetailBrandAuthorizeVhModel()
    val authorize: DetailAuthorizeVhModel = DetailAuthorizeVhModel()
    val certificate: DetailCertificateVhModel = DetailCertificateVhModel()
    val footer: DetailFooterVhModel = DetailFooterVhModel()
    /**
     * A single separator instance reused for every gap in both lists.
     */
    val division: CommonDivisionVhModel = CommonDivisionVhModel()
    val bottom = DetailBottomVModel()

    // 素材Model
    var materialInfo: MaterialInfoVOModel? = null

    // 素材vh
    var goodsMaterial: GoodsDetailMaterialVhModel? = null

    // 新人相关vh
    var newcomerTop: NewcomerGoodsDetailTopVhModel? = null

    var newcomerPitemInfo: NewcomerGoodsDetailPitemInfoModel? = null

    /**
     * Builds the main detail list. The image pager, price, name, title, images, final division and
     * footer are always present, and every other row is added only when its show flag is true or
     * its model is non-null. For example, if only params and a certificate license flag are set
     * beyond the fixed rows, the result is pager, price, name, division, params, title, images,
     * division, certificate, division, footer.
     */
    @Synchronized
    fun buildDetailItems(): ArrayList<AdapterItem> {
        val items = ArrayList<AdapterItem>()
        // In preview mode the method returns before adding any row, so the adapter receives an
        // empty list.
        if (preview) {
            return items
        }
        items.add(imagePager)
        if (color.show) items.add(color)
        if (promotionPlatform.show) items.add(promotionPlatform)
        // A normal price puts the coupon above the price. Any other price model puts the coupon
        // below it.
        if (price is DetailPriceNormalVhModel) {
            if (coupon.show) items.add(coupon)
            items.add(price)
        } else {
            items.add(price)
            if (coupon.show) items.add(coupon)
        }
        if (promotion.show) items.add(promotion)
        if (upgrade.show) items.add(upgrade)
        items.add(name)
        // One division precedes the deliver, activity, live, ensure and address group only if at
        // least one of them is shown, so an all-hidden group leaves no separator behind.
        if (deliver.show || activity.show || live.show || ensure.show || address.show) {
            items.add(division)
        }
        if (deliver.show) items.add(deliver)
        if (activity.show) items.add(activity)
        if (live.show) items.add(live)
        if (ensure.show) items.add(ensure)
        if (address.show) items.add(address)
        // The buy-record rows follow that group, as in the newcomer list.
        buyRecord?.let {
            items.add(division)
            items.addAll(it.shows)
        }
        // This block and the ones after it each add a leading division, so a hidden block leaves
        // no empty gap.
        if (params.show) {
            items.add(division)
            items.add(params)
        }
        goodsMaterial?.let {
            items.add(division)
            items.add(it)
        }

        if (onePicture.show) {
            items.add(division)
            items.add(onePicture)
        }
        if (exhibition.show) {
            // If the one-picture row was just added with its own division, the exhibition row sits
            // directly under it without a second separator.
            if (!onePicture.show) {
                items.add(division)
            }
            items.add(exhibition)
        }
        if (exhibitionSecKill.show) {
            items.add(division)
            items.add(exhibitionSecKill)
        }
        // The size table needs to be non-null and to have its own show flag set, and no division
        // is added before it.
        sizeTable?.let {
            if (it.show) {
                items.add(it)
            }
        }
        // The title row is always added and opens the section that holds the sell point, brand
        // authorization and images.
        items.add(titleVh)
        if (sellPoint.show) {
            items.add(sellPoint)
        }
        if (brandAuthorize.show) {
            items.add(brandAuthorize)
        }
        items.addAll(images)
        if (topImageWithMargin.show) {
            // Each margin image gets a 12dp white spacer above it, and one more spacer closes the
            // block. For example, if both are shown, the rows are spacer, top, spacer, bottom,
            // spacer.
            items.add(CommonSpaceVhModel(ColorDrawable(Color.WHITE), dp2px(12f)))
            items.add(topImageWithMargin)
        }
        if (bottomImageWithMargin.show) {
            items.add(CommonSpaceVhModel(ColorDrawable(Color.WHITE), dp2px(12f)))
            items.add(bottomImageWithMargin)
        }
        if (topImageWithMargin.show || bottomImageWithMargin.show) {
            items.add(CommonSpaceVhModel(ColorDrawable(Color.WHITE), dp2px(12f)))
        }
        if (authorize.show) {
            items.add(authorize)
        }
        // The certificate row checks its two license flags rather than a show flag, and either
        // flag is enough.
        if (certificate.isShowBrandLicense || certificate.isShowBusiness) {
            items.add(division)
            items.add(certificate)
        }
        // The list always ends with a division followed by the footer, whatever else is shown.
        items.add(division)
        items.add(footer)
        return items
    }

    /**
     * Builds the newcomer page list from newcomerTop, the material content, goods material, item
     * info, the deliver, ensure and address rows, and the buy records. It does not check preview.
     * A division always follows the material block and another always follows the deliver, ensure
     * and address group, even when those parts add no rows.
     */
    fun buildNewcomerItems(): List<@JvmSuppressWildcards AdapterItem> {
        val list = ArrayList<AdapterItem>()

        newcomerTop?.let {
            list.add(it)
        }

        materialInfo?.let {
            val materialContentModels = it.materialContent
            // A 12dp spacer opens the material block only when there is at least one content
            // entry.
            if (!materialContentModels.isNullOrEmpty()) {
                list.add(CommonSpaceVhModel.create(Color.WHITE, dp2px(12f)))
                // Spacing depends on the current entry and the next one. For example, content
                // types 1, 0, 3, 2 give entry 1, 24dp because the next is type 0, then entry 0,
                // 24dp, then entry 3, 12dp because the next is type 2, then entry 2, 12dp. The
                // last entry has a null next, so type 1 or 3 there gets 12dp.
                materialContentModels.forEachWithNeighbors { pre, current, next ->
                    list.add(current)
                    // 内容类型 0 后留大间距；类型 1、3 在下一项为类型 0 时留大间距
                    when(current.contentType) {
                        0 -> {
                            list.add(CommonSpaceVhModel.create(Color.WHITE, dp2px(24f)))
                        }
                        1, 3 -> {
                            if (next?.contentType == 0) {
                                list.add(CommonSpaceVhModel.create(Color.WHITE, dp2px(24f)))
                            } else {
                                list.add(CommonSpaceVhModel.create(Color.WHITE, dp2px(12f)))
                            }
                        }
                        else -> {
                            list.add(CommonSpaceVhModel.create(Color.WHITE, dp2px(12f)))
                        }
                    }
                }
            }
        }

        list.add(division)
        // In this list each optional block adds a trailing division instead of a leading one.
        goodsMaterial?.let {
            list.add(it)
            list.add(division)
        }

        newcomerPitemInfo?.let {
            list.add(it)
            list.add(division)
        }

        if (deliver.show) {
            list.add(deliver)
        }

        if (ensure.show) {
            list.add(ensure)
        }

        if (address.show) {
            list.add(address)
        }

        list.add(division)

        buyRecord?.let {
            list.addAll(it.shows)
            list.add(division)
        }
        
        return list

    }

    class ViewState {

        var count = 0

        var timestamp: Long = 0

    }

    // 遍历时同时传入前一项和后一项
    private fun <T> List<T>.forEachWithNeighbors(action: (pre: T?, current: T, next: T?) -> Unit) {
        // Neighbors are read with getOrNull, so the first item gets a null pre and the last item a
        // null next. An empty list never calls action.
        forEachIndexed { index, item ->
            action(getOrNull(index - 1), item, getOrNull(index + 1))
        }
    }

}
