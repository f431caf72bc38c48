/*
 * Runs the goods detail page. It copies the pitem id and tracking values from its arguments into
 * DetailViewModel, binds the layout and a DetailAdapter list, and then turns the view model's
 * LiveData and flows into toasts, dialogs, paging lists and navigation. One eventListener object
 * takes every click from list items, the bottom bar, shelves items and the layout binding. Most
 * handlers send a TrackHelper event and then open a route, a SKU dialog or an image preview, or
 * call back into the view model. onViewCreated sets the order: arguments into the view model, then
 * bindings, then the observers that start loadData, then the recommend, overdue and similar-goods
 * lists.
 */
package com.lorsato.exhibition.goods.ui.detail

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorsato.autotrack.AutoTrack
import com.lorsato.common.app.LorsatoApp
import com.lorsato.common.base.CBaseFragment
import com.lorsato.common.helper.ResourcePlaceImgManager
import com.lorsato.common.utils.PreferenceUtils
import com.lorsato.common.utils.PreviewImageLoader
import com.lorsato.common.utils.TrackHelper
import com.lorsato.common.utils.copyToClipboard
import com.lorsato.common.utils.dp2px
import com.lorsato.common.utils.toJson
import com.lorsato.common.video.VideoActivity
import com.lorsato.common.widget.PageEventListener
import com.lorsato.common_service.service.exhibition.ExhibitionRouteBuilder
import com.lorsato.common_service.service.exhibition.SubscribeScene
import com.lorsato.exhibition.R
import com.lorsato.exhibition.common.ui.OfficialAccountsFragment
import com.lorsato.exhibition.common.ui.dialog.GoodsNotDeliverAreaDialog
import com.lorsato.exhibition.common.utils.CustomToastUtil
import com.lorsato.exhibition.common.view.GaoDeBottomSheetBehavior
import com.lorsato.exhibition.exh.model.ActivityInfoVhModel
import com.lorsato.exhibition.exh.track.ExhibitionBrandFocusDataModel
import com.lorsato.exhibition.exh.ui.dialog.ActivityAggregateInfoDialogFragment
import com.lorsato.exhibition.exh.ui.dialog.FollowBrandCancelDialogFragment
import com.lorsato.exhibition.goods.model.BottomDynamicButtonModel
import com.lorsato.exhibition.goods.model.BuyRecordItemVhModel
import com.lorsato.exhibition.goods.model.BuyRecordItemViewMoreVhModel
import com.lorsato.exhibition.goods.model.DetailActivityItemVhModel
import com.lorsato.exhibition.goods.model.DetailActivityVhModel
import com.lorsato.exhibition.goods.model.DetailAddressVhModel
import com.lorsato.exhibition.goods.model.DetailAuthorizeVhModel
import com.lorsato.exhibition.goods.model.DetailBottomVModel
import com.lorsato.exhibition.goods.model.DetailCertificateVhModel
import com.lorsato.exhibition.goods.model.DetailColorItemVhModel
import com.lorsato.exhibition.goods.model.DetailColorVhModel
import com.lorsato.exhibition.goods.model.DetailCouponVhModel
import com.lorsato.exhibition.goods.model.DetailEnsureVhModel
import com.lorsato.exhibition.goods.model.DetailExhibitionSecKillVhModel
import com.lorsato.exhibition.goods.model.DetailExhibitionVhModel
import com.lorsato.exhibition.goods.model.DetailImagePagerItemVhModel
import com.lorsato.exhibition.goods.model.DetailImageVhModel
import com.lorsato.exhibition.goods.model.DetailItemGoodsVhModel
import com.lorsato.exhibition.goods.model.DetailItemSecKillGoodsVhModel
import com.lorsato.exhibition.goods.model.DetailMaterialVhModel
import com.lorsato.exhibition.goods.model.DetailNameVhModel
import com.lorsato.exhibition.goods.model.DetailOnePictureVhModel
import com.lorsato.exhibition.goods.model.DetailParamsVhModel
import com.lorsato.exhibition.goods.model.DetailPriceVhModel
import com.lorsato.exhibition.goods.model.DetailPromotionPlatformVhModel
import com.lorsato.exhibition.goods.model.DetailPromotionVhModel
import com.lorsato.exhibition.goods.model.DetailSellPointVhModel
import com.lorsato.exhibition.goods.model.DetailSendCircleVhModel
import com.lorsato.exhibition.goods.model.DetailUpgradeVhModel
import com.lorsato.exhibition.goods.model.GoodsDetailMaterialContentVhModel
import com.lorsato.exhibition.goods.model.GoodsDetailMaterialVhModel
import com.lorsato.exhibition.goods.model.GoodsQuestionModel
import com.lorsato.exhibition.goods.model.GoodsSizeTableModel
import com.lorsato.exhibition.goods.model.MaterialContentItem
import com.lorsato.exhibition.goods.model.MaterialContentVhModel
import com.lorsato.exhibition.goods.model.NewcomerGoodsDetailPitemInfoModel
import com.lorsato.exhibition.goods.model.NewcomerGoodsDetailShopkeeperRealShotVhModel
import com.lorsato.exhibition.goods.model.NewcomerGoodsDetailTopVhModel
import com.lorsato.exhibition.goods.model.PitemShelvesVhModel
import com.lorsato.exhibition.goods.track.GoodsMaterialAllClickTrack
import com.lorsato.exhibition.goods.track.PItemAgainShelves
import com.lorsato.exhibition.goods.track.PitemCollectOrderTrack
import com.lorsato.exhibition.goods.track.QuestionAnswerTrack
import com.lorsato.exhibition.goods.track.TrackGoodsActivityDataModel
import com.lorsato.exhibition.goods.track.TrackGoodsBackHomeDataModel
import com.lorsato.exhibition.goods.track.TrackGoodsBottomGotoExhibitionClickDataModel
import com.lorsato.exhibition.goods.track.TrackGoodsBrandSubscribeDataModel
import com.lorsato.exhibition.goods.track.TrackGoodsBuyNowDataModel
import com.lorsato.exhibition.goods.track.TrackGoodsCommissionInfoDataModel
import com.lorsato.exhibition.goods.track.TrackGoodsDrawCouponDataModel
import com.lorsato.exhibition.goods.track.TrackGoodsGotoExhibitionDataModel
import com.lorsato.exhibition.goods.track.TrackGoodsGotoGoodsDataModel
import com.lorsato.exhibition.goods.track.TrackGoodsMaterialDataModel
import com.lorsato.exhibition.goods.track.TrackGoodsParamsLookAllDataModel
import com.lorsato.exhibition.goods.track.TrackGoodsRecommendGoodsClickDataModel
import com.lorsato.exhibition.goods.track.TrackGoodsSelectColorDataModel
import com.lorsato.exhibition.goods.track.TrackGoodsSelectMainImageDataModel
import com.lorsato.exhibition.goods.track.TrackGoodsServiceAssuranceDataModel
import com.lorsato.exhibition.goods.track.TrackGoodsServiceDataModel
import com.lorsato.exhibition.goods.track.TrackGoodsShareGoodsDataModel
import com.lorsato.exhibition.goods.track.TrackGoodsShoppingCartDataModel
import com.lorsato.exhibition.goods.track.TrackSpecialAreaInfoViewDeliverableGoods
import com.lorsato.exhibition.goods.track.TrackSpecialAreaInfoVisitThe
import com.lorsato.exhibition.goods.track.TrackSpecialAreaInfoVisitTheClose
import com.lorsato.exhibition.goods.track.ViewSizeTableTrack
import com.lorsato.exhibition.goods.ui.detail.adapter.DetailAdapter
import com.lorsato.exhibition.goods.viewmodel.DetailViewModel
import com.lorsato.exhibition.sku.helper.SkuHelper
import com.lorsato.search.recommend.ui.adapter.RecommendAdapter
import com.lorsato.search.wrapper.recommond.RecommendDelegate
import com.lorsato.utils.device.StatusBarUtil
import com.lorsato.utils.view.ClipboardUtil
import com.lorsato.utils.view.ToastUtil
import com.lorsato.widget.imagepreview.ImagePreviewConfig
import com.lorsato.widget.imagepreview.bean.ImageInfo
import com.lorsato.widget.skeleton.JlSkeletonScreen
import coupon.CouponDialogHelper
import databinding.DetailPopupTaxBinding
import databinding.DetailTitleBinding
import exhibition.goods.detail.FragmentGoodsDetailBinding
import app.exhibition.dialog.CommissionDialogs
import recycler.RecyclerViewHelper
import router.IntentParams
import scroll.RecommendScrollListener
import service.ServiceManager
import java.io.Serializable
import java.util.HashMap
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Build it through newInstance so the arguments carry the pitemId, track and trackExtra keys that
 * initViewModel reads back.
 */
class DetailFragment : CBaseFragment() {

    /**
     * Inflated on first access from the fragment's layoutInflater. onCreateView returns its root
     * wrapped by JlSkeletonScreen, and every other method reaches the views through this same
     * instance.
     */
    private val binding by lazy { FragmentGoodsDetailBinding.inflate(layoutInflater) }

    private val vm by viewModels<DetailViewModel>()

    /**
     * Lazy so it is first built after eventListener, which is declared lower down and is not yet
     * set while earlier property initializers run. The trailing lambda routes the adapter's
     * entrance item to the same handler as the layout's entrance click.
     */
    private val mAdapter: DetailAdapter by lazy { DetailAdapter(eventListener) { eventListener.onEntranceRouteClick() } }

    /**
     * Set when subscribeUI shows the goods-detail skeleton. It is hidden when loadFinished fires
     * and again in onDestroyView, whichever comes first.
     */
    var hideSkeletonScreen: JlSkeletonScreen.HideSkeletonScreen? = null

    private var rvScrollY: Int = 0
    val showButtonScrollY = 600f.dp2px()
    /**
     * Controls the similar-goods sheet inside similarBinding, and is lazy because the binding must
     * exist first. The code treats state 4 as collapsed: setBottomSheetBehavior starts there and
     * onBottomSheetToggleClick switches between 4 and 6.
     */
    private val behavior: GaoDeBottomSheetBehavior<LinearLayout> by lazy {
        GaoDeBottomSheetBehavior.from(binding.similarBinding.llBottomSheet)
    }
    /**
     * Holds the running fade sequence for a purchase-notice list with several entries. The
     * LiveData observer cancels it before handling each new list, so two sequences never rebind
     * the same notice view at once.
     */
    private var buyAtmosphereJob: Job? = null

    /**
     * Every SKU dialog opened here gets this as onSelectAttrChangedListener, so choosing an
     * attribute1 in the dialog updates the color shown by the image pager. It acts only when
     * imagePagerBinding, colorHelper and the bound model are all non-null. Before the pager item
     * is bound, the change is dropped.
     */
    private val onAttr1Change: (String) -> Unit = { attr1 ->
        val pagerBinding = mAdapter.imagePagerBinding
        val colorHelper = mAdapter.colorHelper
        val model = pagerBinding?.model
        if (pagerBinding != null && colorHelper != null && model != null) {
            if (attr1.isNotEmpty()) {
                // Selects the first color entry whose attribute1 equals the value. For example,
                // "Red" selects the Red entry, and a value that matches no entry changes nothing.
                model.color.colorList.firstOrNull { it.attribute1 == attr1 }
                    ?.let { colorHelper.selectColor(pagerBinding, it) }
            } else {
                // An empty attribute means the dialog has no selection, so the pager returns to
                // the model's color state.
                colorHelper.resetColor(pagerBinding, model.color)
            }
        }
    }

    /**
     * A single instance is shared by DetailAdapter, the bottom bar, the shelves items and
     * binding.clickHandler. Every callback therefore reads the same vm and fragment state.
     */
    private val eventListener = object : EventListener {

        // Holds the popup from the goods-name long click, so the copy handlers and onDestroyView
        // can dismiss it. After a copy it is set back to null.
        var popupWindow: PopupWindow? = null

        override fun onBackHomeClick() {
            TrackHelper.track(
                TrackGoodsBackHomeDataModel(vm.pitemId, vm.detailModel.zoneType)
            )
            // Tracks with the current pitemId and zoneType before leaving, then opens home with
            // index 0 and this page's tag.
            IntentParams.openHome(0, PAGE_TAG)
        }

        override fun onSearchClick() {
            ServiceManager.searchService()?.openSearch(null, pageTag = PAGE_TAG)
        }

        override fun onShareClick() {
            share()
        }

        override fun onNavigationBackClick() {
            onBackClick()
        }

        override fun onBackClick() {
            activity?.onBackPressed()
        }

        override fun onClickBackTop() {
            vm.setShowBackTop(false)
            // Clears the back-to-top flag in the view model first, then scrolls the overdue
            // container back to its first child.
            val cslOverdue = binding.overdueBinding.cslOverdue
            cslOverdue.scrollToChild(cslOverdue.getChildAt(0))
        }

        override fun onPitemCollectClick() {
            TrackHelper.track(PitemCollectOrderTrack(pitemId = vm.pitemId))
            // The exhibition park id is read from its observable field at click time, so the
            // collect-order route reflects the detail model as it stands when tapped.
            val url = ExhibitionRouteBuilder.buildCollectOrderRoute(
                vm.detailModel.exhibitionParkId.get(),
                pitemId = vm.pitemId,
                pageTag = PAGE_TAG
            )
            IntentParams.openUrl(url)
        }

        override fun onEntranceRouteClick() {
            IntentParams.openRoute(viewLifecycleOwner, vm.detailModel.entranceRoute, PAGE_TAG)
        }

        override fun onBottomExhibitionClick(item: DetailBottomVModel) {
            TrackHelper.track(

                TrackGoodsBottomGotoExhibitionClickDataModel(
                    vm.pitemId, vm.detailModel.zoneType, vm.track
                )
            )
            // Navigation uses the exhibition route carried by the bottom-bar item, not one from
            // the detail model.
            IntentParams.openRoute(
                lifecycleOwner = viewLifecycleOwner,
                route = item.exhRoute,
                pageTag = PAGE_TAG
            )
        }

        override fun onBottomShareClick(item: DetailBottomVModel) {
            share()
        }

        override fun onBottomAddCartClick(item: DetailBottomVModel) {
            val styleStatus = vm.detailModel.styleStatus
            val zoneType = vm.detailModel.zoneType
            // The bottom item's own add-cart tracking model gets the current track, styleStatus
            // and zoneType written into it before it is sent. The event therefore carries the page
            // state at click time.
            item.addShoppingCart.track = vm.track
            item.addShoppingCart.styleStatus = styleStatus
            item.addShoppingCart.zoneType = zoneType
            TrackHelper.track(item.addShoppingCart)
            // onDynamicButtonNotify refreshes the page when the dialog reports a change to the
            // dynamic button. Only this handler and buy-now pass it.
            SkuHelper.showSkuDialog(
                this@DetailFragment,
                item.goodsId,
                vm.detailModel.exhibitionParkId.get(),
                vm.goodsName,
                track = vm.track,
                properties = mutableMapOf<String, Any?>("styleStatus" to styleStatus, "zoneType" to zoneType).apply {
                    // trackExtra is merged after the two fixed keys, so a trackExtra entry named
                    // styleStatus or zoneType replaces the detail model's value. A null trackExtra
                    // adds nothing.
                    putAll(vm.trackExtra ?: emptyMap())
                },
                onSelectAttrChangedListener = onAttr1Change,
                onDynamicButtonNotify = { vm.refresh() }
            )
        }

        override fun onAddCart(model: NewcomerGoodsDetailPitemInfoModel) {
            // This is add-to-cart for the newcomer layout. It takes goodsId from the detail model
            // instead of a bottom-bar item, sends no tracking event and passes no refresh
            // callback.
            SkuHelper.showSkuDialog(
                this@DetailFragment,
                vm.detailModel.goodsId,
                vm.detailModel.exhibitionParkId.get(),
                vm.goodsName,
                track = vm.track,
                properties = mutableMapOf<String, Any?>(
                    "styleStatus" to vm.detailModel.styleStatus,
                    "zoneType" to vm.detailModel.zoneType
                ).apply {
                    putAll(vm.trackExtra ?: emptyMap())
                },
                onSelectAttrChangedListener = onAttr1Change
            )
        }

        override fun onBottomCartClick(item: DetailBottomVModel) {
            TrackHelper.track(
                TrackGoodsShoppingCartDataModel(
                    vm.pitemId, vm.track, vm.detailModel.zoneType
                )
            )
            IntentParams.openShoppingCart(PAGE_TAG)
        }

        override fun onBottomServiceClick(item: DetailBottomVModel) {
            TrackHelper.track(
                TrackGoodsServiceDataModel(
                    vm.pitemId, vm.detailModel.zoneType, vm.track
                )
            )
            // Opens the customer-service route carried by the bottom item, after tracking the
            // click.
            IntentParams.openRoute(viewLifecycleOwner, item.kfRoute, PAGE_TAG)
        }

        override fun onBottomBuyNowClick(item: DetailBottomVModel) {
            // Goes ahead for any item that is not a super sec-kill, or for a super sec-kill that
            // has started and has member benefits. Otherwise the tap does nothing, not even
            // tracking. For example, a super sec-kill that has started but has no member benefits
            // is ignored.
            if (!item.isSuperSecKill || (item.isStarted && item.hasMemberBenefits)) {
                TrackHelper.track(
                    TrackGoodsBuyNowDataModel(
                        vm.pitemId, vm.detailModel.zoneType, vm.track
                    )
                )
                // buyNow = true makes this the buy-now flavour of the SKU dialog. The chosen SKU
                // comes back through onActivityResult with SkuHelper.REQUEST_CODE_BUY_NOW and is
                // passed to vm.buyNow.
                SkuHelper.showSkuDialog(
                    this@DetailFragment,
                    item.goodsId,
                    vm.detailModel.exhibitionParkId.get(),
                    vm.goodsName,
                    track = vm.track,
                    properties = mutableMapOf<String, Any?>(
                        "styleStatus" to vm.detailModel.styleStatus,
                        "zoneType" to vm.detailModel.zoneType
                    ).apply {
                        putAll(vm.trackExtra ?: emptyMap())
                    },
                    onSelectAttrChangedListener = onAttr1Change,
                    onDynamicButtonNotify = { vm.refresh() },
                    buyNow = true
                )
            }
        }

        override fun onBottomAddInventoryClick(item: DetailBottomVModel) {
            // Like add-cart, this fills the item's own tracking model with the current track
            // before sending it. This dialog gets no refresh callback.
            item.trackGoodsDetailAddInventory.track = vm.track
            TrackHelper.track(item.trackGoodsDetailAddInventory)
            SkuHelper.showSkuDialog(
                this@DetailFragment,
                item.goodsId,
                vm.detailModel.exhibitionParkId.get(),
                vm.goodsName,
                track = vm.track,
                properties = mutableMapOf<String, Any?>(
                    "styleStatus" to vm.detailModel.styleStatus,
                    "zoneType" to vm.detailModel.zoneType
                ).apply {
                    putAll(vm.trackExtra ?: emptyMap())
                },
                onSelectAttrChangedListener = onAttr1Change
            )
        }

        override fun onBottomRemindMeClick(item: DetailBottomVModel) {
            // Repeated taps after the reminder is set return at once, so vm.remindMe runs only
            // while isRemindMe is false.
            if (item.isRemindMe) return
            vm.remindMe()
        }

        override fun onErrorRefreshClick() {
            vm.refresh()
        }

        override fun onShopkeeperRealShotClick(item: NewcomerGoodsDetailShopkeeperRealShotVhModel) {
            TrackHelper.track(TrackGoodsMaterialDataModel(vm.pitemId, vm.detailModel.zoneType))
            IntentParams.openRoute(viewLifecycleOwner, item.content.route, PAGE_TAG, context)
        }

        override fun onShopkeeperRealShotViewAll(item: NewcomerGoodsDetailShopkeeperRealShotVhModel) {
            TrackHelper.track(TrackGoodsMaterialDataModel(vm.pitemId, vm.detailModel.zoneType))
            IntentParams.openRoute(viewLifecycleOwner, item.checkAllRoute, PAGE_TAG, context)
        }

        override fun onPitemInfoClick(model: NewcomerGoodsDetailTopVhModel) {
            val list = mAdapter.dataList
            // Finds the first pitem-info row in the adapter data and scrolls it to the top edge
            // (offset 0). If there is no such row, or the layout manager is not a
            // LinearLayoutManager, nothing moves.
            val index = list.indexOfFirst { it is NewcomerGoodsDetailPitemInfoModel }

            if (index >= 0) {
                val layoutManager = binding.itemRecyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    layoutManager.scrollToPositionWithOffset(index, 0)
                }
            }

        }

        // Shows the import-duty text in a small focusable popup that closes on an outside touch.
        // The popup is placed above the tapped view and centred on it where the screen's left edge
        // allows.
        override fun onTaxClick(anchor: View, item: NewcomerGoodsDetailTopVhModel) {
            val popupBinding = DetailPopupTaxBinding.inflate(layoutInflater)
            popupBinding.tvContent.text = item.commissionInfo.importDutyInfos

            val window = PopupWindow(
                popupBinding.root,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window.isOutsideTouchable = true
            window.isFocusable = true

            // Both specs are UNSPECIFIED, so the content measures at its natural size. The window
            // is not shown yet, and measuring it here is how its width and height are known before
            // the offsets are chosen.
            val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            window.contentView.measure(widthSpec, heightSpec)
            // showAsDropDown places the popup below the anchor. The y offset therefore subtracts
            // popupHeight, the anchor height and 4dp, which puts the popup's bottom 4dp above the
            // anchor's top.
            val popupHeight = window.contentView.measuredHeight

            // 首先，我们将弹窗水平居中对齐到点击的文字
            val offsetX = -(window.contentView.measuredWidth - anchor.width) / 2

            // 然后，我们检查如果弹窗试图居中会不会超出屏幕的左边界
            // 如果会，我们就需要调整X坐标，让它和屏幕左边留出6dp的间隙
            val location = Rect()
            // Screen-space rectangle of the anchor's visible part. Its left edge shows whether a
            // centred popup would begin left of the screen.
            anchor.getGlobalVisibleRect(location)
            val anchorLeft = location.left
            // Example at density 3: popup 300px wide and anchor 100px wide give offsetX -100. If
            // the anchor starts at x=40, then 40 < 100, so the offset becomes -(40-18) = -22 and
            // the popup starts 18px (6dp) from the screen edge. A popup narrower than its anchor
            // gives a positive offsetX and stays centred.
            val actualOffsetX =
                if (anchorLeft < -offsetX) -(anchorLeft - 6f.dp2px()) else offsetX

            // The arrow moves right by the same distance the popup moved left, so its screen
            // position relative to the anchor is the same whether or not the popup was pulled in
            // from the edge.
            popupBinding.ivArrow.translationX = -actualOffsetX.toFloat()

            // 最后，我们将所有的计算好的位移都应用到showAsDropDown
            window.showAsDropDown(
                anchor, actualOffsetX, -(popupHeight + anchor.height + 4f.dp2px()), Gravity.START
            )
        }

        override fun onParamsCopyCopywriting(item: DetailParamsVhModel) {
            // Each parameter becomes "name value" and lines are joined with CRLF. For example,
            // Color/Red and Size/M give "Color Red\r\nSize M".
            val copywriting = item.paramsAllList.joinToString(transform = { "${it.attrName} ${it.attrValue}" }, separator = "\r\n")
            ClipboardUtil.copyText(requireContext(),copywriting)
            showToast(R.string.exhibition_copy_success)
        }

        override fun onClickSizeHelper(model: GoodsSizeTableModel) {
            TrackHelper.track(ViewSizeTableTrack(vm.pitemId))
            IntentParams.openSizeHelper(vm.pitemId)
        }

        override fun onClickQuestion(model: GoodsQuestionModel) {
            TrackHelper.track(QuestionAnswerTrack(vm.detailModel.goodsId, vm.detailModel.zoneType, vm.track))
            IntentParams.openUrl(url = model.url)
        }

        override fun onUpgradeClick(model: DetailUpgradeVhModel) {
            IntentParams.openRoute(viewLifecycleOwner,model.route,PAGE_TAG)
        }

        override fun onClickGoods(model: PitemShelvesVhModel) {
            TrackHelper.track(PItemAgainShelves(vm.pitemId, model.pitemId))
            // The new detail page gets a JSON track holding sourceType ReShelvesRecommend and the
            // target pitemId, so the visit is attributed to this re-shelves item.
            IntentParams.openPitemDetail(
                model.pitemId,
                mapOf("sourceType" to TRACK_RE_SHELVES_RECOMMEND_TAG, PITEM_ID to model.pitemId).toJson(),
                PAGE_TAG
            )
        }

        override fun onPagerImageClick(item: DetailImagePagerItemVhModel) {
            // Returns without opening anything if the fragment is no longer attached to an
            // activity.
            val context = this@DetailFragment.activity ?: return
            // 获取Pitem 的img
            val imageList = vm.detailModel.imagePager.imageList
            // The preview lists every pager image from the detail model, each labelled with its
            // attribute. The start index is capped at the last index, so a position past the end
            // opens the final image.
            ImagePreviewConfig.getInstance()
                .setShowShareButton(true)
                .setShowDownloadButton(true)
                .setShowIndicator(true)
                .setShowImageLabel(true)
                .setPreviewImageLoader(PreviewImageLoader())
                .setImagePageChangeListener(this::onPagerImageSelected)
                .setImageLabelUrlList(
                    imageList.map {
                        ImageInfo().apply {
                            imageLabel = it.attribute
                            originUrl = it.imageUrl
                        }
                    }
                )
                .setIndex(item.position.coerceAtMost(imageList.lastIndex))
                .start(context)
        }

        // Left empty, so page changes inside the preview have no effect on this page.
        override fun onPagerImageSelected(position: Int) {}

        override fun onImageClick(item: DetailImageVhModel) {
            val context = this@DetailFragment.activity ?: return
            // Previews only the clicked row's image list, with download and share enabled,
            // starting at the clicked position capped to the list's last index.
            ImagePreviewConfig.getInstance()
                .setShowDownloadButton(true)
                .setShowShareButton(true)
                .setPreviewImageLoader(PreviewImageLoader())
                .setImageUrlList(item.imageUrlList)
                .setIndex(item.position.coerceAtMost(item.imageUrlList.lastIndex))
                .start(context)
        }

        override fun onColorItemClick(item: DetailColorItemVhModel) {
            // Tapping the already selected color returns early, so only real changes are tracked.
            // The selection itself is handled elsewhere.
            if (item.isSelect) return
            TrackHelper.track(TrackGoodsSelectColorDataModel(vm.pitemId))
        }

        override fun onColorImageClick(item: DetailColorVhModel) {
            TrackHelper.track(TrackGoodsSelectMainImageDataModel(vm.pitemId))
        }

        override fun onMaterialContentItemClick(item: MaterialContentItem) {
            // Every material item opens the same route, the detail model's goodsMaterial route. If
            // goodsMaterial is null, an empty route is passed.
            IntentParams.openRoute(viewLifecycleOwner, vm.detailModel.goodsMaterial?.route ?: "", PAGE_TAG, context)
        }

        override fun onMaterialContentItemClick(item: MaterialContentVhModel) {
            // contentType 1 opens an image preview and 3 plays the value as a video. Any other
            // type does nothing on click; type 0 text is handled by the long-click handler below.
            when (item.contentType) {
                1 -> {
                    // Collects every type-1 value from the material content, so the preview can
                    // swipe across all of them and not only the clicked one.
                    val imageList = vm.detailModel.materialInfo?.materialContent
                        ?.filter { it.contentType == 1 }
                        ?.map { it.contentValue }
                        ?: emptyList()
                    // indexOf matches by value, so with duplicate URLs the first copy is chosen. A
                    // value not found falls back to index 0.
                    val index = imageList.indexOf(item.contentValue)
                    ImagePreviewConfig.getInstance()
                        .setPreviewImageLoader(PreviewImageLoader())
                        .setShowDownloadButton(true)
                        .setShowShareButton(true)
                        .setImageUrlList(imageList)
                        .setIndex(if (index >= 0) index else 0)
                        .start(requireActivity())
                }
                3 -> {
                    VideoActivity.start(requireContext(), item.contentValue)
                }
            }
        }

        override fun onMaterialClick(model: GoodsDetailMaterialVhModel) {
            TrackHelper.track(GoodsMaterialAllClickTrack(vm.detailModel.goodsId))
            IntentParams.openUrl(model.route)
        }

        override fun onMaterialResourceClick(item: GoodsDetailMaterialContentVhModel) {
            TrackHelper.track(GoodsMaterialAllClickTrack(vm.detailModel.goodsId))
            IntentParams.openUrl(item.route)
        }

        override fun onMaterialDetailClick(item: DetailMaterialVhModel) {
            IntentParams.openRoute(viewLifecycleOwner, item.detailRoute, PAGE_TAG)
        }

        override fun onMaterialSeeAllClick(item: DetailMaterialVhModel) {
            IntentParams.openRoute(viewLifecycleOwner, item.materialRoute, PAGE_TAG)
        }

        override fun onMaterialTitleClick(model: NewcomerGoodsDetailTopVhModel) {
            IntentParams.openRoute(viewLifecycleOwner, model.materialRoute, PAGE_TAG)
        }

        override fun onPitemInfoClick(model: NewcomerGoodsDetailPitemInfoModel) {

        }

        override fun onItemClick(item: DetailPromotionPlatformVhModel) {
            IntentParams.openRoute(viewLifecycleOwner, item.route, pageTag = PAGE_TAG, context = context)
        }


        override fun onSendCircleCopyClick(item: DetailSendCircleVhModel) {
            context?.copyToClipboard(item.comboText)
            showToast(R.string.common_copy_success)
        }

        override fun onSendCircleToggleClick(item: DetailSendCircleVhModel) {
            // Flips the open flag on the row model itself and then passes that same model to the
            // view model to publish.
            item.isOpen = !item.isOpen
            vm.updateSendCircle(item)
        }

        override fun onSellActivityClick(item: DetailActivityVhModel) {
            TrackHelper.track(
                TrackGoodsActivityDataModel(
                    vm.pitemId, vm.detailModel.zoneType
                )
            )
            onActivityInfoClick()
        }

        override fun onBrandSubscribeClick(item: DetailNameVhModel) {
            TrackHelper.track(
                TrackGoodsBrandSubscribeDataModel(
                    vm.pitemId, vm.detailModel.zoneType
                )
            )

            // An already subscribed brand needs a confirmation dialog, and only confirming it
            // unfollows and sends the cancel event. Dismissing the dialog leaves the subscription
            // as it is.
            if (item.isSubscribedStatus) {
                FollowBrandCancelDialogFragment.show(
                    childFragmentManager,
                    object : FollowBrandCancelDialogFragment.OnCancelListener {

                        override fun onAffirmCancel() {
                            vm.followBrand(false)
                            val track = ExhibitionBrandFocusDataModel(cancel = true)
                            TrackHelper.track(track)
                        }

                    }
                )
                return
            } else {
                // In this branch isSubscribedStatus is false, so the negation always requests a
                // follow.
                vm.followBrand(!item.isSubscribedStatus)
                val exhibitionBrandFocusTrack = ExhibitionBrandFocusDataModel(follow = true)
                TrackHelper.track(exhibitionBrandFocusTrack)
            }
        }

        override fun onAddressDeliverGoClick(item: DetailAddressVhModel) {
            // When showGo is false, the goods cannot be sent to the chosen area: a dialog explains
            // this and no address picker opens.
            if (!item.showGo) {
                val area = GoodsNotDeliverAreaDialog.newInstance(vm.pitemId)
                area.show(childFragmentManager, null)
                return
            }
            val activity = this@DetailFragment.activity ?: return
            // The address picker returns with REQUEST_CODE_ADD_ADDRESS, and onActivityResult
            // refreshes the page so delivery information is reloaded for the new address.
            IntentParams.openAddressForResult(
                activity = activity,
                requestCode = REQUEST_CODE_ADD_ADDRESS,
                pageTag = PAGE_TAG
            )
        }

        override fun onSellPointCopyClick(item: DetailSellPointVhModel) {
            context?.copyToClipboard(item.comboText)
            showToast(R.string.common_copy_success)
        }

        override fun onSpecialAreaCloseClick(data: DetailViewModel.SpecialAreaInfoData) {
            // These three special-area handlers use AutoTrack directly. Close asks the view model
            // to hide the area, and the other two open the area's route.
            AutoTrack.getInstance().track(TrackSpecialAreaInfoVisitTheClose(vm.pitemId, vm.detailModel.zoneType))
            vm.closeSpecialArea()
        }

        override fun onSpecialAreaVisitClick(data: DetailViewModel.SpecialAreaInfoData) {
            AutoTrack.getInstance().track(TrackSpecialAreaInfoVisitThe(vm.pitemId, vm.detailModel.zoneType))
            IntentParams.openRoute(viewLifecycleOwner, data.route, PAGE_TAG, context)
        }

        override fun onSpecialAreaDeliverableClick(data: DetailViewModel.SpecialAreaInfoData) {
            AutoTrack.getInstance().track(TrackSpecialAreaInfoViewDeliverableGoods(vm.pitemId, vm.detailModel.zoneType))
            IntentParams.openRoute(viewLifecycleOwner, data.route, PAGE_TAG, context)
        }

        override fun onBottomSheetToggleClick() {
            // Any state other than 4 goes back to 4. A sheet that is expanded (3) or half way (6)
            // therefore collapses on tap, and only a collapsed sheet opens to 6.
            if (behavior.state == 4) {
                behavior.state = 6
            } else {
                behavior.state = 4
            }
        }

        override fun onCopyCommodityNumber(item: DetailNameVhModel) {
            // Closes the long-click popup before copying, so the menu disappears once the copy
            // runs.
            popupWindow?.dismiss()
            popupWindow = null
            ClipboardUtil.copyText(requireContext(), item.spuId)
            showToast(R.string.exhibition_copy_success)
        }

        override fun onBuyRecordItemClick(item: BuyRecordItemVhModel) {}

        override fun onBuyRecordItemViewMoreClick(item: BuyRecordItemViewMoreVhModel) {
            // The "view more" row only asks the view model for the next page of purchase records;
            // the list update comes back through the adapter data.
            vm.loadMoreBuyRecord()
        }

        override fun onExhibitionSeeAllClick(item: DetailExhibitionVhModel) {
            TrackHelper.track(TrackGoodsGotoExhibitionDataModel(vm.pitemId, vm.detailModel.zoneType))
            IntentParams.openRoute(viewLifecycleOwner, item.exhibitionRoute, PAGE_TAG)
        }

        override fun onItemGoodsClick(item: DetailItemGoodsVhModel) {
            TrackHelper.track(TrackGoodsGotoGoodsDataModel(item.goodsId, vm.detailModel.zoneType))
            IntentParams.openRoute(viewLifecycleOwner,item.goodsRoute,PAGE_TAG)
        }

        override fun onCouponClick(item: DetailCouponVhModel) {
            TrackHelper.track(TrackGoodsDrawCouponDataModel(vm.pitemId, vm.detailModel.zoneType))
            vm.drawCoupon()
        }

        override fun onSelectionBtnClick(selectionBtnData: DetailViewModel.SelectionBtnData) {
            // Does nothing while the button is hidden. Once the pitem has been added, a tap shows
            // a toast instead of adding it again.
            if (selectionBtnData.showButton) {
                if (!selectionBtnData.added) {
                    vm.addVideoPitem()
                } else {
                    showToast(R.string.exhibition_detail_video_pitem_added)
                }
            }
        }

        override fun onSelectionBtnChanged(selectionBtnData: DetailViewModel.SelectionBtnData) {
            vm.switchSelectionBtn()
        }

        override fun onCertificateClick(item: DetailCertificateVhModel) {
            val context = this@DetailFragment.activity ?: return
            // Certificate and brand-licence previews turn off both download and share and always
            // open at the first image.
            ImagePreviewConfig.getInstance()
                .setShowDownloadButton(false)
                .setShowShareButton(false)
                .setPreviewImageLoader(PreviewImageLoader())
                .setImageUrlList(item.businessUrlList)
                .setIndex(0)
                .start(context)
        }

        override fun onEnsureClick(item: DetailEnsureVhModel) {
            TrackHelper.track(TrackGoodsServiceAssuranceDataModel(vm.pitemId, vm.detailModel.zoneType))
            // Tracks the assurance tap, then shows the ensure list from the clicked row in a
            // dialog under the child fragment manager.
            CommissionDialogs.showEnsureDialog(childFragmentManager, item.ensureList)
        }

        override fun onBrandListenerClick(item: DetailCertificateVhModel) {
            val context = this@DetailFragment.activity ?: return
            ImagePreviewConfig.getInstance()
                .setShowDownloadButton(false)
                .setShowShareButton(false)
                .setPreviewImageLoader(PreviewImageLoader())
                .setImageUrlList(item.brandLicenseUrlList)
                .setIndex(0)
                .start(context)
        }

        override fun onSecKillGoodsClick(model: DetailItemSecKillGoodsVhModel) {
            IntentParams.openRoute(viewLifecycleOwner, route = model.route, pageTag = PAGE_TAG)
        }

        override fun onExhibitionSeeAllClick(item: DetailExhibitionSecKillVhModel) {
            TrackHelper.track(TrackGoodsGotoExhibitionDataModel(vm.pitemId, vm.detailModel.zoneType))
            IntentParams.openRoute(viewLifecycleOwner, item.route, PAGE_TAG)
        }

        override fun onAuthorizeImageClick(item: DetailAuthorizeVhModel) {
            val context = this@DetailFragment.activity ?: return
            // Wraps the single authorization image in a one-item list so the same preview API can
            // show it.
            ImagePreviewConfig.getInstance()
                .setPreviewImageLoader(PreviewImageLoader())
                .setShowDownloadButton(true)
                .setShowShareButton(true)
                .setImageUrlList(arrayListOf(item.imageUrl))
                .setIndex(0)
                .start(context)
        }

        override fun onBannerImageClick(item: DetailOnePictureVhModel) {
            IntentParams.openRoute(viewLifecycleOwner, item.picRoute, PAGE_TAG)
        }

        override fun onCountDownEnd(item: DetailPriceVhModel) {
            // When a price countdown ends, the whole page reloads so the new price state is
            // fetched.
            vm.refresh()
        }

        override fun onQuestionClick(anchor: View, item: DetailPriceVhModel) {
            // Same placement as onTaxClick, but the popup shows the price row's tax detail text
            // instead of import duties.
            val popupBinding = DetailPopupTaxBinding.inflate(layoutInflater)
            popupBinding.tvContent.text = item.taxInfoDetail

            val window = PopupWindow(
                popupBinding.root,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window.isOutsideTouchable = true
            window.isFocusable = true

            val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            window.contentView.measure(widthSpec, heightSpec)
            val popupHeight = window.contentView.measuredHeight

            // 首先，我们将弹窗水平居中对齐到点击的文字
            val offsetX = -(window.contentView.measuredWidth - anchor.width) / 2

            val location = Rect()
            anchor.getGlobalVisibleRect(location)
            val anchorLeft = location.left

            // Same rule as in onTaxClick: the popup is pulled right to 6dp from the screen edge
            // when centring would push it off the left side.
            val actualOffsetX =
                if (anchorLeft < -offsetX) -(anchorLeft - 6f.dp2px()) else offsetX

            popupBinding.ivArrow.translationX = -actualOffsetX.toFloat()

            // 最后，我们将所有的计算好的位移都应用到showAsDropDown
            window.showAsDropDown(
                anchor, actualOffsetX, -(popupHeight + anchor.height + 4f.dp2px()), Gravity.START
            )
        }

        override fun onMaterialContentItemLongClick(item: MaterialContentVhModel): Boolean {
            // Only type 0 content is copied as text. The method returns true for every type,
            // including those it does not copy.
            if (item.contentType == 0) {
                ClipboardUtil.copyText(requireContext(),item.contentValue)
                showToast(R.string.exhibition_copy_copied)
            }
            return true
        }

        override fun onParamsToggleClick(item: DetailParamsVhModel) {
            TrackHelper.track(TrackGoodsParamsLookAllDataModel(vm.pitemId, vm.detailModel.zoneType))
            GoodsDetailParamsDialogFragment.show(
                childFragmentManager, args = GoodsDetailParamsDialogFragment.Args(
                    list = item.paramsAllList.map {
                        GoodsDetailParamsDialogFragment.Args.SpuAttr(
                            attrName = it.attrName ?: "", attrValue = it.attrValue ?: ""
                        )
                    }
                )
            )
        }

        override fun onCommissionDescriptionClick(model: NewcomerGoodsDetailTopVhModel) {
            // The newcomer top row and the price row both open the same commission dialog; only
            // the price row sends a tracking event.
            CommissionDialogs.showCommissionDialog(childFragmentManager, model.price.commissionDetailList)
        }

        override fun onCommissionDetailClick(item: DetailPriceVhModel) {
            TrackHelper.track(TrackGoodsCommissionInfoDataModel(vm.pitemId, vm.detailModel.zoneType))
            CommissionDialogs.showCommissionDialog(childFragmentManager, item.commissionDetailList)

        }

        override fun onBottomDynamicButtonClick(item: BottomDynamicButtonModel) {
            IntentParams.openRoute(
                viewLifecycleOwner, route = item.route, pageTag = PAGE_TAG, context = context
            )
        }

        override fun onActivityClick(model: DetailActivityItemVhModel) {
            IntentParams.openRoute(viewLifecycleOwner, route = model.route, pageTag = PAGE_TAG)
        }

        override fun onActivityInfoItemClick(item: ActivityInfoVhModel) {
            TrackHelper.track(TrackGoodsActivityDataModel(
                vm.pitemId, vm.detailModel.zoneType
            ))
            onActivityInfoClick()
        }

        // Shows a small copy menu over the long-pressed goods name. Its binding's listener is this
        // same object, so its copy buttons reach onCopyGoodsName or onCopyCommodityNumber.
        override fun onGoodsNameLongClick(item: DetailNameVhModel, v: View) {
            val detailTitleBinding = DetailTitleBinding.inflate(layoutInflater)
            detailTitleBinding.listener = this
            detailTitleBinding.model = item
            // Newcomer goods label the button as copying the title; other goods label it as
            // copying the goods name.
            detailTitleBinding.tvCopy.text = if (vm.detailModel.isNewcomer) getString(R.string.exhibition_copy_title) else getString(R.string.exhibition_copy_goods_name)
            val contentView: View = detailTitleBinding.root
            val popupWindow = PopupWindow(contentView, 180f.dp2px(), 44f.dp2px())
            popupWindow.isOutsideTouchable = true
            val rect = Rect()
            v.getLocalVisibleRect(rect)
            // The x offset centres the 180dp popup on the view. For example, a 420px name at
            // density 2 gives (420-360)/2 = 30. The y offset moves it up by half the visible
            // height plus 16dp.
            popupWindow.showAsDropDown(
                v,
                (v.width - 180f.dp2px()) / 2,
                -rect.height() / 2 - 16f.dp2px(),
                Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            )
            // Saved so a later copy or onDestroyView can dismiss it.
            this.popupWindow = popupWindow
        }

        override fun onCopyGoodsName(item: DetailNameVhModel) {
            popupWindow?.dismiss()
            popupWindow = null
            ClipboardUtil.copyText(requireContext(),item.name)
            showToast(R.string.exhibition_copy_success)
        }

        override fun onPromotionClick(item: DetailPromotionVhModel) {

        }

        override fun onSmartBroadcastClick() {
            vm.playSmartBroadcast()
        }

        override fun onSmartBroadcastGuideClick(view: View) {
            // Hides the guide view and clears showGuide on the pager model. It also saves a
            // preference flag so the guide stays off next time, then starts the broadcast the
            // guide pointed to.
            view.visibility = View.GONE
            vm.detailModel.imagePager.showGuide = false
            PreferenceUtils.put(PreferenceUtils.PreferenceKey.KEY_GOODS_GUIDE_SMART_BROADCAST, true)
            vm.playSmartBroadcast()
        }
    }

    /**
     * Copies the newInstance arguments into the view model. Without arguments initData is never
     * called. A missing pitemId reads as 0, and a trackExtra that is not a HashMap becomes null
     * through the safe cast.
     */
    private fun initViewModel() {
        arguments?.let {
            vm.initData(
                pitemId = it.getLong(PITEM_ID),
                track = it.getString(TRACK),
                trackExtra = it.getSerializable(TRACK_EXTRA) as? HashMap<String, Serializable?>
            )
        }
    }

    private fun initView() {
        // The binding observes LiveData under the view lifecycle, so its updates stop when the
        // view is destroyed even though the binding itself outlives it.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = vm
        binding.clickHandler = eventListener
        // The adapter is registered as an observer of the view lifecycle, so it follows the view's
        // start, stop and destroy. DetailRvUI then does the list setup with both the detail model
        // and the view model.
        viewLifecycleOwner.lifecycle.addObserver(mAdapter)
        DetailRvUI.from(this@DetailFragment).setup(
            binding, mAdapter, vm.detailModel, vm
        )
    }

    /**
     * Sets up the similar-goods bottom sheet and its paging list. The RecommendAdapter is created
     * on the first paging emission because it needs the activity context, and the list is scrolled
     * to the top only once.
     */
    private fun goodsSimilar() {
        RecyclerViewHelper.apply(binding.similarBinding.shelvesGoods.rvLabel)
        setBottomSheetBehavior()
        // Local to this call, so the scroll-to-top happens on the first emission of this
        // collection only, not on later ones.
        var firstQuery = true

        var adapter: RecommendAdapter? = null
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // If the fragment has already lost its activity, the coroutine ends without
            // collecting.
            val context = activity ?: return@launchWhenCreated
            vm.similarRecommendFlow.collect { pagingData ->
                val recommendAdapter = adapter ?: RecommendAdapter(context).also {
                    // The adapter is created once and attached to rvLabel. Later emissions reuse
                    // it and submit new data only.
                    adapter = it
                    binding.similarBinding.shelvesGoods.rvLabel.adapter = it
                }
                if (firstQuery) {
                    firstQuery = false
                    launch { binding.similarBinding.shelvesGoods.rvLabel.scrollToPosition(0) }
                }
                // submitData is bound to the fragment's lifecycle, not the view's.
                recommendAdapter.submitData(lifecycle, pagingData)
            }
        }

        // Items similar
        var firstShow = true
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest on the show flow only resets the scroll the first time the sheet
            // content is shown. Later emissions do nothing.
            vm.similarShowFlow.collectLatest {
                if (firstShow) {
                    firstShow = false
                    binding.similarBinding.shelvesGoods.rvLabel.scrollToPosition(0)
                }
            }
        }
    }

    /**
     * Starts the animator and suspends until it ends or is cancelled. Cancelling the calling
     * coroutine cancels the animator as well, so a cancelled sequence does not leave a fade
     * running.
     */
    suspend fun suspendStart(animator: ObjectAnimator) {
        return suspendCancellableCoroutine { cont ->
            cont.invokeOnCancellation {
                animator.cancel()
            }
            // The end and cancel callbacks can both fire for one run, so this flag makes sure the
            // continuation resumes only once.
            var resumed = false
            fun resumeCont() {
                if (!resumed) {
                    cont.resume(Unit)
                    resumed = true
                }
            }
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    resumeCont()
                }

                override fun onAnimationCancel(animation: Animator) {
                    resumeCont()
                }
            })
            // The listener is attached before start, so even an animation that finishes at once
            // resumes the coroutine.
            animator.start()
        }
    }

    @SuppressLint("Recycle")
    private fun observeBuyAtmosphereFlowLiveData() {
        // Shows purchase notices from the view model: one entry is bound directly, and several
        // entries play one after another with a fade-in each.
        vm.buyAtmosphereList.observe(viewLifecycleOwner) { buyAtmosphere ->
            buyAtmosphereJob?.takeIf { it.isActive }?.cancel()
            // Any running sequence is cancelled first. An empty list then returns without touching
            // the view, so its visibility and last bound model stay as before.
            when {
                buyAtmosphere.isEmpty() -> {
                    return@observe
                }
                buyAtmosphere.size == 1 -> {
                    binding.purchaseNoticeBinding.root.visibility = View.VISIBLE
                    binding.purchaseNoticeBinding.model = buyAtmosphere[0]
                }
                else -> {
                    // For a list of three, the notice is shown once, then each model in turn is
                    // bound and faded from alpha 0 to 1. The next one starts only after the
                    // previous fade completes, and the last model stays visible.
                    buyAtmosphereJob = lifecycleScope.launch {
                        val root = binding.purchaseNoticeBinding.root
                        root.visibility = View.VISIBLE
                        buyAtmosphere.forEach { model ->
                            binding.purchaseNoticeBinding.model = model
                            suspendStart(ObjectAnimator.ofFloat(root, View.ALPHA, 0f, 1f))
                        }
                    }
                }
            }
        }
    }

    /**
     * Collects the overdue recommendation paging data. It creates one RecommendAdapter on the
     * first emission and hands it to DetailAdapter, which owns where that list is shown.
     */
    private fun goodsOverdue() {
        var firstQuery = true
        var adapter: RecommendAdapter? = null
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            val context = activity ?: return@launchWhenCreated
            vm.overdueRecommendFlow.collect { pagingData ->
                val recommendAdapter = adapter ?: RecommendAdapter(context).also {
                    adapter = it
                    // DetailAdapter receives the adapter only once, so later paging emissions just
                    // update its data.
                    mAdapter.setRecommendAdapter(it)
                }
                recommendAdapter.submitData(lifecycle, pagingData)
                // After the first submission, the overdue container scrolls back to its first
                // child. Later refreshes keep the current scroll position.
                if (firstQuery) {
                    firstQuery = false
                    val cslOverdue = binding.overdueBinding.cslOverdue
                    cslOverdue.scrollToChild(cslOverdue.getChildAt(0))
                }
            }
        }
    }

    /**
     * Starts the similar-goods sheet in state 4 and does not let it hide. It then reports state
     * changes to tracking and to the view model.
     */
    private fun setBottomSheetBehavior() {
        behavior.state = 4
        behavior.isHideable = false
        behavior.setBottomSheetCallback(object : GaoDeBottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // State 4 sends the collapse event and marks the sheet collapsed. States 3 and 6
                // send the expand event. Every other state only clears the collapsed flag without
                // tracking.
                when (newState) {
                    4 -> {
                        TrackHelper.track(vm.similarCollapseTrack)
                        vm.setSimilarSheetCollapsed(true)
                    }

                    3, 6 -> {
                        TrackHelper.track(vm.similarExpandTrack)
                        vm.setSimilarSheetCollapsed(false)
                    }

                    else -> {
                        vm.setSimilarSheetCollapsed(false)
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // to do nothing
            }

        })
    }

    /**
     * Tracks the share with the current styleStatus and zoneType, then chooses between the
     * newcomer and regular share flows. If the share service is absent, only the tracking happens.
     */
    private fun share() {
        val styleStatus = vm.detailModel.styleStatus
        val zoneType = vm.detailModel.zoneType
        TrackHelper.track(
            TrackGoodsShareGoodsDataModel(
                vm.pitemId, vm.track, styleStatus, zoneType
            )
        )
        val baseInfoModel = vm.detailModel
        // Newcomer goods use the newcomer share unless zoneType is 1. For example, newcomer with
        // zoneType null or 2 takes the newcomer path, and newcomer with zoneType 1 uses
        // shareGoods.
        if (baseInfoModel.isNewcomer && (baseInfoModel.zoneType == null || baseInfoModel.zoneType != 1)) {
            ServiceManager.shareService()?.shareNewcomerGoods(
                childFragmentManager,
                baseInfoModel.goodsId,
                baseInfoModel.imagePager.imageUrl
            )
        } else {
            ServiceManager.shareService()?.shareGoods(
                childFragmentManager,
                baseInfoModel.goodsId,
                baseInfoModel.imagePager.imageUrl
            )
        }
    }

    /**
     * Shared by the sell-activity row and the activity-info rows. It opens the aggregate activity
     * dialog scoped to this goodsId.
     */
    private fun onActivityInfoClick() {
        val data = vm.detailModel.activity
        // Without aggregate info, neither the dialog nor the click event is produced.
        val info = vm.activityAggregateInfo ?: return
        ActivityAggregateInfoDialogFragment.newInstance(
            activityAggregateInfo = info,
            scopeInfo = ActivityAggregateInfoDialogFragment.ActivityScopeInfo(
                scopeType = 3,
                goodsId = vm.detailModel.goodsId
            )
        ).show(childFragmentManager, null)
        // The click event sent here is the one stored on the detail model's activity data, not one
        // built in this method.
        AutoTrack.getInstance().track(data.trackActivityInfoClick)
    }

    /**
     * 订阅 vm 数据
     */
    private fun subscribeUI() {
        // 订阅文本
        vm.toastEvent.observe(viewLifecycleOwner) {
            // A toast appears only when the message is non-null and the fragment still has an
            // activity.
            val activity = this@DetailFragment.activity
            if (it != null && activity != null) {
                CustomToastUtil.show(activity, it)
            }
        }
        // 订阅品牌关注 弹窗
        vm.followBrandEvent.observe(viewLifecycleOwner) {
            followBrandOfficialAccountShown()
        }
        // 订阅领券
        vm.couponDialogEvent.observe(viewLifecycleOwner) {
            CouponDialogHelper.show(childFragmentManager, it)
        }
        // 订阅跳转
        vm.orderCheckEvent.observe(viewLifecycleOwner) { checkBean ->
            IntentParams.openOrderConfirm(checkBean.toJson(), PAGE_TAG)
        }
        // 订阅骨架屏
        hideSkeletonScreen = JlSkeletonScreen.showGoodsDetail(this@DetailFragment)
        // The skeleton is shown just above and stays until the first loadFinished emission, or
        // until onDestroyView.
        vm.loadFinished.observe(viewLifecycleOwner) {
            hideSkeletonScreen?.hide()
        }
        // Called only after the observers above are attached, so their results reach this view.
        vm.loadData()
        // Collected on the view's lifecycleScope only while started, next to the
        // autoReceiveCoupons LiveData observed in onViewCreated.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            vm.autoReceiveCouponFlow.collect { autoCoupon ->
                CustomToastUtil.showReceiveCoupon(
                    requireActivity(),
                    viewLifecycleOwner,
                    CustomToastUtil.ReceiveCoupon(autoCoupon.receiveCount)
                )
            }
        }
    }

    /**
     * 关注品牌后的公众号订阅弹窗
     */
    private fun followBrandOfficialAccountShown() {
        // showSubscribe suspends and returns a result model, which is why this runs in a coroutine
        // tied to the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            val model = OfficialAccountsFragment.showSubscribe(
                floatingManager = childFragmentManager,
                title = getString(R.string.common_follow_brand_notification_title),
                msg = getString(R.string.common_follow_brand_notification_des),
                subscribeScene = SubscribeScene.FOLLOW_BRAND, listener = object : OfficialAccountsFragment.OnSubscribeListener {
                    override fun alreadyFollowed() {
                    }

                    override fun onIgnoreFloating() {
                    }
                }
            )
            // If no subscribe dialog was shown, a toast still confirms the follow. Its wording
            // depends on whether the account was already subscribed.
            if (!model.showDialog) {
                if (model.subscribe) {
                    ToastUtil.show(LorsatoApp.appContext, R.string.exhibition_subscribe_succeed)
                } else {
                    ToastUtil.show(LorsatoApp.appContext, R.string.exhibition_subscribe_succeed_with_not_subscribe)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The address request code reloads the page. The buy-now code reads the selected SKU from
        // the result intent through the exhibition service and passes it to buyNow, which gets
        // null if that service is absent.
        when (requestCode){
            REQUEST_CODE_ADD_ADDRESS -> {
                vm.refresh()
            }
            SkuHelper.REQUEST_CODE_BUY_NOW -> vm.buyNow(ServiceManager.getExhibitionService()?.getSkuSelectedResult(data))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The real content is binding.root. JlSkeletonScreen builds the view tree that is returned
        // around it.
        return JlSkeletonScreen.onCreateView(inflater, container, binding.root)
    }

    override fun onDestroyView() {
        // Hides the skeleton and the name popup so neither outlives the destroyed view.
        hideSkeletonScreen?.hide()
        eventListener.popupWindow?.dismiss()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes only when the flag is exactly true; a null value counts as false.
        if (vm.needRefreshOnResume.value == true) {
            vm.refreshOnResume()
        }
        activity?.let {
            // Checks for unpaid orders on every resume while the fragment is attached.
            ServiceManager.orderService()?.checkUnpaidOrder(it, PAGE_TAG)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the view model must have pitemId and track before subscribeUI calls
        // loadData, and the bindings from initView must exist before any observer writes to them.
        initViewModel()
        initView()
        subscribeUI()
        StatusBarUtil.setStatusBarColorBlack(requireActivity())

        observeBuyAtmosphereFlowLiveData()

        // Shows the auto-received coupon count as a custom toast each time the view model
        // publishes one.
        vm.autoReceiveCoupons.observe(viewLifecycleOwner) {
            CustomToastUtil.showReceiveCoupon(
                this@DetailFragment.requireActivity(),
                this@DetailFragment.viewLifecycleOwner,
                CustomToastUtil.ReceiveCoupon(it.receiveCount)
            )
        }
        // Each resource-place event starts a new image request scoped to the view lifecycle, which
        // fills ivResourcePlace inside flResourcePlace.
        vm.resourcePlaceEvent.observe(viewLifecycleOwner) {
            ResourcePlaceImgManager(
                this@DetailFragment.viewLifecycleOwner.lifecycleScope, "GoodsDetail"
            ).requestAndShowImage(binding.ivResourcePlace, binding.flResourcePlace)
        }

        // 推荐商品列表
        val delegate = RecommendDelegate(requireActivity(), PAGE_TAG, vm.track)
        // The delegate drives the recommend list at the bottom of the page, built with this page's
        // tag and track.
        delegate.bindRecyclerView(binding.similarRecyclerView)
        delegate.recommendListener()?.run {
            // Only sends the click event with the current zoneType.
            onItemClick = { goodsId ->
                // 商品点击
                TrackHelper.track(
                    TrackGoodsRecommendGoodsClickDataModel(
                        goodsId, vm.detailModel.zoneType
                    )
                )
            }

            onHeaderClick = {
                vm.onRecommendHeaderClick()

            }

        }

        delegate.recommendAdapter()?.run {
            // RecommendScrollListener gets the list, its adapter and the listener already set on
            // scrollerLayout, so that listener is passed along rather than dropped.
            binding.scrollerLayout.setOnVerticalScrollChangeListener(
                RecommendScrollListener(
                    binding.similarRecyclerView, this, this@DetailFragment.javaClass.name, binding.scrollerLayout.onVerticalScrollChangeListener
                )
            )
        }
        vm.recommendPaging.data.observe(viewLifecycleOwner) {
            // New paging data from the view model goes to the delegate's adapter under the
            // fragment lifecycle.
            delegate.recommendAdapter()?.submitData(lifecycle, it)
        }
        binding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh reloads the detail data and the recommend list together.
            vm.loadData()
            delegate.recommendAdapter()?.refresh()
        }
        // 打开链接
        vm.openUrlEvent.observe(viewLifecycleOwner) {
            IntentParams.openUrl(it, PAGE_TAG, requireContext())
        }
        // While resumed, each reload signal triggers a refresh. collectLatest drops handling of an
        // older signal when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            vm.reloadFlow.collectLatest {
                vm.refresh()
            }
        }
        // Set up last, after the view model has its arguments and the bindings exist.
        goodsOverdue()
        goodsSimilar()
    }

    /**
     * Joins the page, bottom bar, adapter and shelves listener interfaces, and adds the
     * fragment-level actions used by the layout binding, so one object can be handed to all of
     * them.
     */
    interface EventListener : PageEventListener, DetailBottomVModel.OnItemEventListener,
        DetailAdapter.OnItemEventListener, PitemShelvesVhModel.OnItemClickListener {
        fun onSelectionBtnClick(selectionBtnData: DetailViewModel.SelectionBtnData)
        fun onBottomDynamicButtonClick(item: BottomDynamicButtonModel)
        fun onPitemCollectClick()
        fun onSpecialAreaCloseClick(data: DetailViewModel.SpecialAreaInfoData)
        fun onBottomSheetToggleClick()
        fun onSpecialAreaDeliverableClick(data: DetailViewModel.SpecialAreaInfoData)
        fun onSpecialAreaVisitClick(data: DetailViewModel.SpecialAreaInfoData)
        fun onSearchClick()
        fun onShareClick()
        fun onSelectionBtnChanged(selectionBtnData: DetailViewModel.SelectionBtnData)
        fun onBackHomeClick()
        fun onBackClick()
        fun onClickBackTop()
        fun onEntranceRouteClick()
    }

    /**
     * Argument keys shared by newInstance and initViewModel, the page tag sent with every route,
     * and the request code that onActivityResult matches.
     */
    companion object {
        private const val PITEM_ID = "pitemId"
        private const val TRACK = "track"
        private const val TRACK_EXTRA = "trackExtra"
        private const val PAGE_TAG = "GoodsDetailPage"
        private const val REQUEST_CODE_ADD_ADDRESS = 0x7
        private const val TRACK_RE_SHELVES_RECOMMEND_TAG = "ReShelvesRecommend"

        /**
         * Stores pitemId, track and trackExtra under the keys initViewModel reads back. track and
         * trackExtra may be null.
         */
        fun newInstance(
            pitemId: Long,
            track: String?,
            trackExtra: HashMap<String, Serializable?>?
        ): DetailFragment {
            return DetailFragment().apply {
                arguments = Bundle().apply {
                    putLong(PITEM_ID, pitemId)
                    putString(TRACK, track)
                    putSerializable(TRACK_EXTRA, trackExtra)
                }
            }
        }
    }

}
