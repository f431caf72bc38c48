/*
 * Drives a sales page by loading three independent pieces: summary figures, a short sales ranking,
 * and a paged list of share records. Each request runs on the RxJava io scheduler and is converted
 * into the objects held by SaleState. The results are then pushed to LiveData. Ranking and record
 * results both rebuild shareList from SaleState, so whichever finishes last decides the list that
 * is shown. Every request reads timeType, so setTimeType has to be called before loadAll or reload
 * for a new period to take effect. A refresh disposes any pending load-more, so pages from the two
 * cannot mix.
 */
package com.lorsato.usercenter.sale.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import usercenter.sale.api.SaleService as SaleApi
import com.lorsato.common.base.CBaseViewModel
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common.utils.toBooleanValue
import com.lorsato.usercenter.R
import com.lorsato.usercenter.sale.bean.SaleDataBean
import com.lorsato.usercenter.sale.bean.SaleRankBean
import com.lorsato.usercenter.sale.bean.ShareDetailRecordBean
import com.lorsato.usercenter.sale.constant.SaleType
import com.lorsato.usercenter.sale.constant.TimeType
import com.lorsato.usercenter.sale.model.ISaleModel
import com.lorsato.usercenter.sale.model.SaleDataVhModel
import com.lorsato.usercenter.sale.model.SaleRankVhModel
import com.lorsato.usercenter.sale.model.SaleShareEmptyVhModel
import com.lorsato.usercenter.sale.model.SaleShareTitleVhModel
import convert.SaleConvert
import repository.SaleRepository
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SaleViewModel(application: Application) : CBaseViewModel(application) {

    companion object

    /**
     * Created on first use, so no service is built until a request is made.
     */
    private val repository: SaleRepository by lazy {
        SaleRepository(RetrofitHelper.instance.createApiService(SaleApi::class.java))
    }

    private val convert: SaleConvert by lazy { SaleConvert() }

    /**
     * 加载更多结束
     */
    val loadMoreDone: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * 是否还有更多数据
     */
    val hasMore: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * 刷新结束
     */
    val refreshDone: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 销售列表
     */
    val shareList: MutableLiveData<ArrayList<ISaleModel>> = MutableLiveData()

    /**
     * 营销数据
     */
    val saleData: MutableLiveData<SaleDataVhModel> = MutableLiveData()

    /**
     * 页面状态
     */
    val state = SaleState()

    /**
     * 时间类型，对应 TimeType
     */
    private var timeType: Int = 1

    /**
     * Kept so that refreshShareDetail can dispose an unfinished load-more, which would otherwise
     * append an old page onto the freshly cleared records.
     */
    private var loadMoreDisposable: Disposable? = null

    /**
     * 重新加载数据
     */
    fun reload() {
        showLoading()
        loadAll()
    }

    /**
     * Changes only the stored type and the section title; no data is requested here.
     */
    fun setTimeType(timeType: Int) {
        this.timeType = timeType
        updateShareTitle(timeType)
    }

    fun getSaleDataDesc(): String {
        return state.saleData.dataDesc
    }

    /**
     * 加载所有数据
     */
    fun loadAll() {
        loadSaleData()
        loadMyRank()
        refreshShareDetail()
    }

    /**
     * 营销数据
     */
    private fun loadSaleData() {
        // Responses rejected by checkResponse are dropped by the filter, so saleData keeps its
        // previous value and no toast is shown.
        val disposable = repository.getSaleData(timeType)
            .subscribeOn(Schedulers.io())
            .filter { checkResponse(it) }
            .map {
                convert.convertSaleData(
                    state.saleData,
                    it.entry!!
                )
            }
            .subscribe({
                saleData.value = state.saleData
            }) {
                toastThrowable(it)
            }
        addDisposable(disposable)
    }

    /**
     * 更新分销记录标题
     */
    private fun updateShareTitle(timeType: Int) {
        // Only TODAY and YESTERDAY have a title; any other type gives an empty string.
        state.shareTitle.title = when (timeType) {
            TimeType.TODAY.type -> getString(R.string.usercenter_sale_share_today_track)
            TimeType.YESTERDAY.type -> getString(R.string.usercenter_sale_share_yesterday_track)
            else -> ""
        }
    }

    /**
     * 获取我的销售榜数据
     */
    private fun loadMyRank() {
        // 默认隐藏
        state.rank.show = false
        // Two fallbacks reach the platform ranking: loadRank itself on a failed or empty personal
        // response, and this callback when the converted model asks for the empty-text state.
        loadRank(SaleType.MY_SALE) {
            if (it.showMySaleEmptyText) {
                // 我的榜单为空时，使用平台数据
                loadPlatformRank()
            } else {
                shareList.value = state.buildShareList()
            }
        }
    }

    /**
     * 获取平台销售榜数据
     */
    private fun loadPlatformRank() {
        loadRank(SaleType.PLATFORM_SALE) {
            shareList.value = state.buildShareList()
        }
    }

    private fun loadRank(saleType: SaleType, onNext: (SaleRankVhModel) -> Unit) {
        // Always requests page 1 with a page size of 3, whatever the time type.
        val disposable = repository.getRankList(timeType, saleType.type, 1, 3)
            .subscribeOn(Schedulers.io())
            .filter {
                // For MY_SALE, an unsuccessful or empty response starts the platform request from
                // inside the filter and then drops this emission. PLATFORM_SALE has no further
                // fallback, so this cannot loop.
                var validate = (it.status && !it.entry?.list.isNullOrEmpty())
                if (!validate && saleType != SaleType.PLATFORM_SALE) {
                    // 没有我的榜单且不是平台数据时，加载平台数据
                    loadPlatformRank()
                }
                validate
            }
            .map {
                convert.convertRank(
                    timeType,
                    saleType,
                    state.rank,
                    it.entry!!
                )
            }
            .subscribe({
                // Passes the shared state.rank that convertRank just filled, not a new object.
                onNext(state.rank)
            }) {
                // A network error on the personal ranking still falls back to the platform ranking
                // before the toast is shown.
                if (saleType != SaleType.PLATFORM_SALE) {
                    // 获取我的榜单网络请求失败时，展示平台榜单
                    loadPlatformRank()
                }
                toastThrowable(it)
            }
        addDisposable(disposable)
    }

    /**
     * 刷新分销列表
     */
    fun refreshShareDetail() {
        // Cancels a load-more in progress so it cannot append a page after the reset below.
        loadMoreDisposable?.dispose()
        // The page counter is reset at once, before the first page has arrived.
        state.pageNum = 1
        val pageNum = state.pageNum
        val disposable = repository.getShareDetail(timeType, pageNum, 10)
            .subscribeOn(Schedulers.io())
            .filter { checkResponse(it) }
            .doOnNext { state.hasNext = it.hasNext.toBooleanValue() }
            .doOnNext { state.shareRecords.clear() }
            .map {
                // Old records are cleared only after a valid response passes the filter, so a
                // failed refresh keeps the existing list. The new page replaces the records
                // instead of being appended.
                convert.convertShareRecords(
                    state.shareRecords,
                    it.entry!!
                )
            }
            .doFinally {
                // doFinally also runs on error and on a filtered-out response, so the refresh
                // indicator always stops and hasMore reflects the last known hasNext.
                hideLoading()
                refreshDone.value = true
                hasMore.value = state.hasNext
            }
            .subscribe({
                shareList.value = state.buildShareList()
            }) {
                toastThrowable(it)
            }
        addDisposable(disposable)
    }

    /**
     * 加载更多分销记录
     */
    fun loadMoreShareDetail() {
        // The page is computed here, but state.pageNum advances only on success. A failed
        // load-more therefore asks for the same page again next time.
        val nextPage = state.pageNum + 1
        val disposable = repository.getShareDetail(timeType, nextPage, 10)
            .subscribeOn(Schedulers.io())
            .filter { checkResponse(it) }
            .doOnNext { state.hasNext = it.hasNext.toBooleanValue() }
            .map {
                // Unlike refresh, records are not cleared here, so each page is appended to the
                // earlier ones.
                convert.convertShareRecords(
                    state.shareRecords,
                    it.entry!!
                )
            }
            .doFinally {
                // Always signals the end of loading, even when the response was rejected or
                // failed.
                loadMoreDone.value = true
                hasMore.value = state.hasNext
            }
            .subscribe({
                // Advancing the page only inside onNext keeps pageNum equal to the last page
                // actually merged.
                state.pageNum = nextPage
                shareList.value = state.buildShareList()
            }) {
                toastThrowable(it)
            }
        addDisposable(disposable)
        loadMoreDisposable = disposable
    }

    /**
     * 页面状态
     */
    class SaleState {
        /**
         * 营销数据
         */
        val saleData: SaleDataVhModel = SaleDataVhModel()

        /**
         * 销售榜
         */
        val rank: SaleRankVhModel = SaleRankVhModel()

        /**
         * 分销轨迹
         */
        val shareTitle: SaleShareTitleVhModel = SaleShareTitleVhModel()

        /**
         * 分销记录
         */
        val shareRecords: ArrayList<ISaleModel> = ArrayList()

        /**
         * 是否还有更多
         */
        var hasNext: Boolean = false
        /**
         * 页码
         */
        var pageNum: Int = 1

        /**
         * 构建SaleShare列表
         */
        @Synchronized
        fun buildShareList(): ArrayList<ISaleModel> {
            // The order is the ranking (only when rank.show is true), then the title, then the
            // records or a single empty placeholder. For example, a hidden ranking and no records
            // give the list [title, empty placeholder].
            val shareList = ArrayList<ISaleModel>()
            if (rank.show) {
                shareList.add(rank)
            }
            shareList.add(shareTitle)
            if (!shareRecords.isNullOrEmpty()) {
                shareList.addAll(shareRecords)
            } else {
                shareList.add(SaleShareEmptyVhModel())
            }
            return shareList
        }
    }
}
