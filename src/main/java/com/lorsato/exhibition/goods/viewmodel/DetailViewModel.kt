/*
 * Holds the detail page's state with detailModel as the one shared model: loadData fetches the
 * detail, apply copies it into detailModel, coupons and the first buy-record page are added, and
 * publish turns detailModel into itemList and bottomModel. Later actions (follow brand, draw
 * coupon, more buy records, remind me) change detailModel and then publish again, so the UI lists
 * only change when publish runs. initData must run before loadData, because every request sends
 * pitemId, which is 0 until then. Coroutine work runs in viewModelScope, and Rx requests are held
 * through addDisposable.
 */
package com.lorsato.exhibition.goods.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.liveData
import app.coupon.api.CouponApi
import com.lorsato.autotrack.AutoTrackData
import com.lorsato.common.base.CBaseViewModel
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common.utils.LogUtil
import com.lorsato.common.utils.formatPrice
import com.lorsato.common_service.service.exhibition.IExhibitionService
import com.lorsato.common_service.service.order.IOrderService
import com.lorsato.exhibition.coupon.bean.AutoReceiveCouponsBean
import com.lorsato.exhibition.coupon.bean.CouponListBean
import com.lorsato.exhibition.exh.bean.ActivityAggregateInfoBean
import com.lorsato.exhibition.goods.bean.GoodsDetailBean
import com.lorsato.exhibition.goods.model.BottomDynamicButtonModel
import com.lorsato.exhibition.goods.model.BuyAtmosphereModel
import com.lorsato.exhibition.goods.model.BuyRecordItemVhModel
import com.lorsato.exhibition.goods.model.BuyRecordItemViewMoreVhModel
import com.lorsato.exhibition.goods.model.BuyRecordVhModel
import com.lorsato.exhibition.goods.model.CommissionDetailItemVhModel
import com.lorsato.exhibition.goods.model.DetailBottomVModel
import com.lorsato.exhibition.goods.model.DetailImagePagerItemVhModel
import com.lorsato.exhibition.goods.model.DetailImageVhModel
import com.lorsato.exhibition.goods.model.DetailSendCircleVhModel
import com.lorsato.exhibition.goods.model.EnsureItemVhModel
import com.lorsato.exhibition.goods.model.ParamsAttr
import com.lorsato.exhibition.goods.track.TraceGoodsSearchClick
import com.lorsato.exhibition.goods.track.TraceGoodsSourceMaterialClick
import com.lorsato.exhibition.goods.track.TrackGoodsFloatingMenuClick
import exhibition.goods.api.GoodsApi
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listadapter.ListItem
import io.reactivex.schedulers.Schedulers
import java.io.Serializable

/**
 * The goods (pitem) detail page's data: loads the detail from the backend into [detailModel]
 * (DetailAssemble), which builds the rows of [itemList]; the goods' buy records page by page;
 * recommend and similar goods pages; the page's actions (follow brand, draw coupon, remind me,
 * selection button).
 */
class DetailViewModel(application: Application) : CBaseViewModel(application) {

    private val goodsApi by lazy { RetrofitHelper.instance.createApiService(GoodsApi::class.java) }
    private val couponApi by lazy { RetrofitHelper.instance.createApiService(CouponApi::class.java) }

    /**
     * Mutable and shared by all actions; changes to it reach the screen only when publish runs
     * afterwards.
     */
    val detailModel = DetailAssemble()
    /**
     * Stays 0 until initData is called; every request below sends it as it is.
     */
    var pitemId: Long = 0
        private set
    var track: String? = null
        private set
    var trackExtra: Map<String, Any?>? = null
        private set
    val goodsName: String get() = detailModel.name.name
    /**
     * Set from the detail by apply; followBrand sends brandId and the similar pager sends
     * categoryId, so both are 0 before the first successful load.
     */
    private var brandId: Long = 0
    private var categoryId: Long = 0
    /**
     * The last coupon list loaded; drawCoupon receives those of it not yet received.
     */
    private var coupons: List<CouponListBean.Coupon> = emptyList()
    /**
     * Last buy-record page that came back with an entry; loadMoreBuyRecord asks for the page after
     * it.
     */
    private var buyRecordPage = 0

    /** The video-pitem selection button: shown, and whether the goods is already in the pool. */
    data class SelectionBtnData(
        @get:JvmName("isShow") val showButton: Boolean = false,
        @get:JvmName("isAdded") val added: Boolean = false
    )

    /** The special-area bar: its text, which actions show, and where they lead. */
    data class SpecialAreaInfoData(
        val route: String = "",
        val description: CharSequence = "",
        val isShowAction: Boolean = false,
        val isShowDeliverable: Boolean = false,
        val isShowVisit: Boolean = false
    )

    val selectionBtnState = MutableStateFlow(SelectionBtnData())
    val specialAreaState = MutableStateFlow(SpecialAreaInfoData())
    val bottomDynamicButton: LiveData<BottomDynamicButtonModel> = MutableLiveData()
    val bottomModel = MutableLiveData<DetailBottomVModel>()
    val itemList = MutableLiveData<List<ListItem>>()
    val headerList = MutableLiveData<List<ListItem>>()
    val loadingVisible = MutableStateFlow(true)
    val selectionBtnVisible = MutableStateFlow(false)
    val overdueVisible = MutableStateFlow(false)
    val subtitleVisible = MutableStateFlow(false)
    val similarVisible = MutableStateFlow(false)
    val subtitleText = MutableStateFlow("")
    val noticeText: StateFlow<CharSequence> = MutableStateFlow("")
    val moreButtonVisible: LiveData<Boolean> = MutableLiveData(false)
    val cartEnabled = MutableLiveData(true)
    val tabVisible = MutableLiveData(true)
    val errorVisible = MutableLiveData(false)
    val refreshEnabled = MutableLiveData(true)
    val topButtonVisible = MutableLiveData(false)
    val newcomerMode = MutableLiveData(false)
    val goodsDeleted: LiveData<Boolean> = MutableLiveData(false)
    val shareButtonVisible = MutableLiveData(true)
    val purchaseNoticeHidden = MutableLiveData(true)
    val errorMessage = MutableLiveData<String>()
    val goodsRouteText = MutableLiveData<String>()
    val sourceMaterialClick = TraceGoodsSourceMaterialClick()
    val searchClick = TraceGoodsSearchClick()
    val floatingMenuClick = TrackGoodsFloatingMenuClick()

    val needRefreshOnResume = MutableLiveData(false)
    val buyAtmosphereList = MutableLiveData<List<BuyAtmosphereModel>>()
    val toastEvent = MutableLiveData<String?>()
    val followBrandEvent = MutableLiveData<Boolean>()
    val couponDialogEvent = MutableLiveData<CouponListBean>()
    val orderCheckEvent = MutableLiveData<IOrderService.OrderCheckBean>()
    val loadFinished = MutableLiveData<Boolean>()
    val autoReceiveCoupons = MutableLiveData<AutoReceiveCouponsBean>()
    val autoReceiveCouponFlow: Flow<AutoReceiveCouponsBean> = MutableSharedFlow()
    val resourcePlaceEvent = MutableLiveData<Boolean>()
    val openUrlEvent = MutableLiveData<String>()
    val reloadFlow: Flow<Unit> = MutableSharedFlow()
    /**
     * The same state as similarVisible, read-only; setSimilarSheetCollapsed drives both.
     */
    val similarShowFlow: Flow<Boolean> = similarVisible
    val similarCollapseTrack: AutoTrackData = TraceGoodsSearchClick()
    val similarExpandTrack: AutoTrackData = TraceGoodsSearchClick()
    var activityAggregateInfo: ActivityAggregateInfoBean? = null
        private set

    /** Goods of the same category as this one, page by page (the similar-goods sheet and the recommend list). */
    private fun similarPager() = Pager(PagingConfig(pageSize = 10, initialLoadSize = 10)) {
        object : PagingSource<Int, Any>() {
            /**
             * No refresh key, so a refresh always starts again from page 1.
             */
            override fun getRefreshKey(state: PagingState<Int, Any>): Int? = null

            override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> = try {
                // A null key means the first load, which asks for page 1; later keys come from the
                // nextKey set below.
                val page = params.key ?: 1
                // loadSize is initialLoadSize on the first load and pageSize after it, both 10
                // here, so the backend page size matches the paging config.
                val entry = goodsApi.getSimilarPitems(hashMapOf("pitemId" to pitemId, "categoryId" to categoryId, "pageNo" to page, "pageSize" to params.loadSize)).entry
                // prevKey is null, so paging only goes forward; e.g. page 2 with hasNext true
                // gives nextKey 3, while a missing entry gives an empty last page.
                LoadResult.Page(entry?.list.orEmpty(), null, if (entry?.hasNext == true) page + 1 else null)
            } catch (e: Exception) {
                // A failed request becomes a load error for the paging consumer instead of being
                // thrown.
                LoadResult.Error(e)
            }
        }
    }

    /**
     * Built on first access, from a pager separate from recommendPaging's, so the two lists load
     * their pages independently.
     */
    val similarRecommendFlow: Flow<PagingData<Any>> by lazy { similarPager().flow }
    val overdueRecommendFlow: Flow<PagingData<Any>> = emptyFlow()

    inner class RecommendPaging {
        // A second similar pager in LiveData form, built on the first read of data.
        val data: LiveData<PagingData<Any>> by lazy { similarPager().liveData }
    }

    val recommendPaging = RecommendPaging()

    /**
     * Only stores the ids and tracking data; nothing is loaded until loadData.
     */
    fun initData(pitemId: Long, track: String?, trackExtra: HashMap<String, Serializable?>?) {
        this.pitemId = pitemId
        this.track = track
        this.trackExtra = trackExtra
    }

    /** Loads the detail and the goods' coupons, then rebuilds the list. */
    fun loadData() {
        viewModelScope.launch {
            try {
                val response = goodsApi.getCommonDetail(hashMapOf("pitemId" to pitemId))
                val bean = response.entry
                // A false status or a missing entry shows the backend message in the error view;
                // detailModel keeps its earlier contents.
                if (!response.status || bean == null) {
                    errorMessage.value = response.message.orEmpty()
                    errorVisible.value = true
                } else {
                    errorVisible.value = false
                    apply(bean)
                    // Order matters: apply fills detailModel first, the coupon and buy-record
                    // loads add to it, and publish runs last so one list holds all of it. An
                    // exception in either load skips publish and ends in the catch below, showing
                    // the error view although apply has already run.
                    loadCoupons()
                    loadBuyRecords(1)
                    publish()
                }
            } catch (e: Exception) {
                LogUtil.handleError(e)
                errorMessage.value = e.message.orEmpty()
                errorVisible.value = true
            }
            // Runs after success and after both error paths, so the loading indicator and
            // loadFinished are set either way.
            loadingVisible.value = false
            loadFinished.value = true
        }
    }

    private fun apply(bean: GoodsDetailBean) {
        val model = detailModel
        model.goodsId = bean.pitemId
        model.exhibitionParkId.set(bean.exhibitionParkId)
        brandId = bean.brandId
        categoryId = bean.categoryId
        val pictures = bean.headPictures.orEmpty()
        // Each image row keeps its index and the goods attributes.
        model.imagePager.imageList = pictures.mapIndexed { i, url -> DetailImagePagerItemVhModel(i, bean.attributes, url) }
        // Both prices go into one text: the shop price, two spaces, then the original price, each
        // with a leading ¥ and formatted by formatPrice.
        model.price.priceText = "¥" + bean.shPrice.formatPrice() + "  ¥" + bean.minOriginPrice.formatPrice()
        model.name.name = bean.name.orEmpty()
        model.name.spuId = bean.spuId.orEmpty()
        model.name.brandName = bean.brandName.orEmpty()
        model.name.isSubscribedStatus = bean.brandFollowed
        model.params.paramsAllList = bean.params.orEmpty().map { ParamsAttr(it.attrName, it.attrValue) }
        model.params.show = model.params.paramsAllList.isNotEmpty()
        // The commission row exists only when commission is above 0; at 0 or below the list is
        // empty.
        model.price.commissionDetailList = if (bean.commission > 0) listOf(CommissionDetailItemVhModel("佣金 ¥" + bean.commission.formatPrice())) else emptyList()
        model.ensure.ensureList = bean.ensureList.orEmpty().map { EnsureItemVhModel(it) }
        model.ensure.show = model.ensure.ensureList.isNotEmpty()
        // Cleared before refilling, so a reload does not append the detail images a second time.
        model.images.clear()
        val details = bean.detailImages.orEmpty()
        // Each row receives the whole image list together with its own index.
        details.indices.forEach { model.images.add(DetailImageVhModel(details, it)) }
        model.bottom.goodsId = bean.pitemId
        subtitleText.value = bean.name.orEmpty()
    }

    private suspend fun loadCoupons() {
        // The Rx call is blocked on in the IO dispatcher, so the main thread does not wait;
        // blockingFirst rethrows a request error, which reaches the caller's catch.
        val entry = withContext(Dispatchers.IO) {
            couponApi.getPitemCouponInfo(hashMapOf("pitemId" to pitemId)).blockingFirst()
        }.entry
        coupons = entry?.list.orEmpty()
        detailModel.coupon.show = coupons.isNotEmpty()
        // E.g. a received coupon titled A and an unreceived one titled B give "A ✓  B".
        detailModel.coupon.text = coupons.joinToString("  ") { it.title.orEmpty() + if (it.received) " ✓" else "" }
    }

    /**
     * Loads page [page] of the goods' buy records into the buy-record rows: after the rows of the
     * earlier pages, with a "view more" row at the end while more pages remain.
     */
    private suspend fun loadBuyRecords(page: Int) {
        // A missing entry returns early, leaving both buyRecordPage and the rows unchanged.
        val entry = goodsApi.getBuyRecords(hashMapOf("pitemId" to pitemId, "pageNo" to page, "pageSize" to BUY_RECORD_PAGE_SIZE)).entry ?: return
        buyRecordPage = page
        // Page 1 starts over; later pages keep only the earlier record rows, which drops the old
        // view-more row so it does not end up mid-list.
        val earlier = if (page > 1) detailModel.buyRecord?.shows.orEmpty().filterIsInstance<BuyRecordItemVhModel>() else emptyList()
        val rows = earlier + entry.list.orEmpty().map { BuyRecordItemVhModel(it.nick.orEmpty(), it.num) }
        // E.g. page 2 with 3 earlier and 3 new rows and hasNext true gives 6 rows plus a view-more
        // row; no rows at all sets buyRecord to null, which hides the block.
        detailModel.buyRecord = if (rows.isEmpty()) null else BuyRecordVhModel(if (entry.hasNext) rows + BuyRecordItemViewMoreVhModel() else rows)
    }

    private fun publish() {
        // Rebuilds the whole list from detailModel each time; callers change detailModel first,
        // then call this.
        itemList.value = detailModel.buildDetailItems()
        bottomModel.value = detailModel.bottom
    }

    fun refresh() = loadData()

    fun refreshOnResume() {
        // Cleared before loading, so the flag is not still set when the next resume checks it.
        needRefreshOnResume.value = false
        loadData()
    }

    fun setShowBackTop(show: Boolean) {
        topButtonVisible.value = show
    }

    /** Subscribes the goods (remind me when it goes on sale). */
    fun remindMe() {
        addDisposable(goodsApi.submitPitemSubscribe(hashMapOf("pitemId" to pitemId, "subscribeType" to 1))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ detailModel.bottom.isRemindMe = it.status; bottomModel.value = detailModel.bottom }, LogUtil::handleError))
    }

    fun updateSendCircle(model: DetailSendCircleVhModel) {
        publish()
    }

    /** Follows ([follow]) or unfollows the goods' brand on the backend, then shows the new state. */
    fun followBrand(follow: Boolean) {
        addDisposable(goodsApi.operateReserve(hashMapOf("brandId" to brandId, "follow" to follow))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.status) {
                    detailModel.name.isSubscribedStatus = follow
                    publish()
                    // The event fires only on a successful follow, not on unfollow; a false status
                    // keeps the old state and shows the backend message.
                    if (follow) followBrandEvent.value = true
                } else {
                    toastEvent.value = it.message
                }
            }, LogUtil::handleError))
    }

    /** Buy now: the picked SKUs of this exhibition go to the order-confirm page (orderCheckEvent). */
    fun buyNow(list: List<IExhibitionService.SkuSelectedBean>?) {
        // Null or empty picks send nothing to the order page.
        if (list.isNullOrEmpty()) return
        orderCheckEvent.value = IOrderService.OrderCheckBean().apply {
            // One map per picked SKU, each with the exhibitionParkId from the loaded detail.
            exhibitionCheckList = list.map { mapOf("exhibitionParkId" to detailModel.exhibitionParkId.get(), "pitemId" to it.pitemId, "itemId" to it.itemId, "num" to it.count) }
        }
    }

    fun closeSpecialArea() {
        // Resets to the defaults: empty text and route, every action hidden.
        specialAreaState.value = SpecialAreaInfoData()
    }

    /** The next page of buy records (the "view more" row). */
    fun loadMoreBuyRecord() {
        viewModelScope.launch {
            try {
                // A failure leaves buyRecordPage unchanged, so the next tap asks for the same page
                // again.
                loadBuyRecords(buyRecordPage + 1)
                publish()
            } catch (e: Exception) {
                LogUtil.handleError(e)
            }
        }
    }

    /** Receives the goods' coupons not yet received, then shows the coupon list. */
    fun drawCoupon() {
        viewModelScope.launch {
            try {
                // Coupons are received one after another; a failure stops the rest and skips the
                // reload and the dialog.
                coupons.filter { !it.received }.forEach {
                    couponApi.receiveCoupon(hashMapOf("couponId" to it.couponId))
                }
                // Reloaded so that the received flags and the coupon text match the backend before
                // the dialog opens.
                loadCoupons()
                publish()
                couponDialogEvent.value = CouponListBean(coupons)
            } catch (e: Exception) {
                LogUtil.handleError(e)
            }
        }
    }

    /** Adds the goods to the video-pitem pool. */
    fun addVideoPitem() {
        viewModelScope.launch {
            try {
                // Only a true status marks the goods as added; copy keeps the show flag as it was.
                if (goodsApi.syncPitemPool(hashMapOf("pitemId" to pitemId)).status) {
                    selectionBtnState.value = selectionBtnState.value.copy(added = true)
                }
            } catch (e: Exception) {
                LogUtil.handleError(e)
            }
        }
    }

    fun switchSelectionBtn() {
        selectionBtnVisible.value = !selectionBtnVisible.value
    }

    fun playSmartBroadcast() {}

    fun onRecommendHeaderClick() {}

    fun setSimilarSheetCollapsed(collapsed: Boolean) {
        // The sheet counts as visible exactly when it is not collapsed.
        similarVisible.value = !collapsed
    }

    companion object {
        /** Buy records per page: a short block of the detail list. */
        private const val BUY_RECORD_PAGE_SIZE = 3
    }
}
