/*
 * Drives a push screen that shows one header card (income growth or fans growth) above two
 * independent ranked item lists. setupTab stores the tab, rank type, start time and page index and
 * chooses which header is visible. refresh or loadData then uses those stored values to fetch the
 * chosen header and both lists. Without setupTab, the defaults select the income header with start
 * time 0. Each fetch runs on the IO scheduler, is observed on the main thread and is registered
 * through addDisposable. Header results mutate two long-lived models that are re-published through
 * ObservableFields, while each list is rebuilt in its own holder and posted through its own
 * LiveData.
 */
package com.lorsato.usercenter.push.viewmodel

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import api.PushApi
import com.lorsato.common.base.CBaseViewModel
import com.lorsato.common.utils.formatPrice
import com.lorsato.common.utils.formatTime
import com.lorsato.common.utils.isSingleElement
import com.lorsato.common.utils.secondOrNull
import com.lorsato.common.utils.toImageUrl
import com.lorsato.common.utils.withStrikeThrough
import com.lorsato.usercenter.R
import com.lorsato.usercenter.push.bean.PushNewFansBean
import com.lorsato.usercenter.push.bean.PushProfitBean
import com.lorsato.usercenter.push.bean.PushRankBean
import com.lorsato.usercenter.push.bean.PushRankListBean
import com.lorsato.usercenter.push.bean.PushTodayFansUpBean
import com.lorsato.usercenter.push.bean.PushTodayIncomeUpBean
import com.lorsato.usercenter.push.model.IPushVhModelType
import com.lorsato.usercenter.push.model.PushEmptyVhModel
import com.lorsato.usercenter.push.model.PushErrorVhModel
import com.lorsato.usercenter.push.model.PushFansUpModel
import com.lorsato.usercenter.push.model.PushFooterVhModel
import com.lorsato.usercenter.push.model.PushIncomeUpModel
import com.lorsato.usercenter.push.model.PushRankVhModel
import com.lorsato.common.net.RetrofitHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import repository.PushRepository
import io.reactivex.Observable

class PushViewModel(application: Application) : CBaseViewModel(application) {
    /**
     * Passed to getProfit and getNewFans; it stays 0 until setupTab sets it.
     */
    private var startTime = 0L

    /**
     * Used only as the getProfit paging argument; the rank lists always request page 1.
     */
    private var pageIndex = 0

    /**
     * 1 selects the fans header and 2 the income header; any other value loads neither header but
     * still loads both lists.
     */
    private var tabType = 2

    /**
     * No repository call in this class takes it as an argument.
     */
    private var rankType = 1

    val loading = ObservableBoolean()
    /**
     * The header loads and loadRankList2 all write this, so whichever finishes last decides its
     * value; loadRankList1 never touches it.
     */
    val hasError = ObservableBoolean(false)
    val title = ObservableField<String>()
    val incomeUp = ObservableField<PushIncomeUpModel>()
    val fansUp = ObservableField<PushFansUpModel>()

    private val repository by lazy { PushRepository(RetrofitHelper.instance.createApiService(PushApi::class.java)) }


    /**
     * These single instances are reused on every load and set again into incomeUp and fansUp,
     * which is why the loads call notifyChange.
     */
    private val incomeModel = PushIncomeUpModel()
    private val fansModel = PushFansUpModel()

    // 榜单数据：分页大小、榜单项，以及空、底部、错误占位项
    private class RankListHolder(
        val pageSize: Int = 10,
        val rankList: MutableList<PushRankVhModel> = mutableListOf(),
        private val emptyModel: PushEmptyVhModel = PushEmptyVhModel(),
        private val footerModel: PushFooterVhModel = PushFooterVhModel(),
        private val errorModel: PushErrorVhModel = PushErrorVhModel()
    ) {
        // Builds a fresh list on each call: an empty rankList yields only the empty placeholder,
        // otherwise all items plus one footer, so 3 items give 4 entries.
        @Synchronized fun buildItems(): ArrayList<IPushVhModelType> = ArrayList<IPushVhModelType>().apply {
            if (rankList.isEmpty()) add(emptyModel) else {
                addAll(rankList)
                add(footerModel)
            }
        }

        // An error replaces the whole list with the single error placeholder.
        @Synchronized fun errorItems(): ArrayList<IPushVhModelType> = arrayListOf(errorModel)

        companion object
    }

    /**
     * Each list has one holder, cleared and refilled on every load, so pages never accumulate.
     */
    private val rankAssembly1 = RankListHolder()
    private val rankAssembly2 = RankListHolder()

    val listLiveData1 by lazy { MutableLiveData<List<IPushVhModelType>>() }
    val listLiveData2 by lazy { MutableLiveData<List<IPushVhModelType>>() }

    /**
     * Only stores the arguments for later loads and fetches nothing; tab values other than 1 or 2
     * leave the visibility flags and title unchanged.
     */
    fun setupTab(tabType: Int, rankType: Int, startTime: Long, pageIndex: Int) {
        this.tabType = tabType
        this.rankType = rankType
        this.startTime = startTime
        this.pageIndex = pageIndex
        when (tabType) {
            1 -> {
                incomeModel.run { showIncome = false }
                fansModel.run { showFans = true }
                title.set(getString(R.string.usercenter_push_fans))
            }
            2 -> {
                incomeModel.run { showIncome = true }
                fansModel.run { showFans = false }
                title.set(getString(R.string.usercenter_push_income))
            }
        }
        // On the first call these fields change from null to the models; later calls pass the same
        // instances again.
        incomeUp.set(incomeModel)
        fansUp.set(fansModel)
    }

    // 刷新
    fun refresh() {
        // showLoading is undone by hideLoading in the doFinally of each rank list load.
        showLoading()
        loadData()
    }

    // 默认加载数据
    fun loadData() {
        // The header and both lists load concurrently, so their callbacks can arrive in any order.
        when (tabType) {
            1 -> loadFansUp()
            2 -> loadIncomeUp()
        }
        loadRankList1()
        loadRankList2()
    }

    /**
     * 加载Tab列表
     */
    fun loadTab(tab: Int) {
        when (tab) {
            1 -> loadRankList1()
            2 -> loadRankList2()
        }
    }


    private fun bindIncomeUp(bean: PushTodayIncomeUpBean, profits: PushProfitBean) {
        incomeModel.run {
            sumIncome = bean.totalIncome.formatPrice(true)
            todayCommission = bean.todayCommission.formatPrice(true)
            commission = getString(R.string.common_plus_sign) + profits.commission.formatPrice(false)
            time = profits.profitTime.formatTime(getString(R.string.usercenter_push_time_format))
            avatar = profits.avatar?.toImageUrl() ?: ""
            name = profits.nickName ?: ""
        }
    }

    private fun loadIncomeUp() {
        // If the check fails, this stream is empty and defaultIfEmpty supplies a blank bean, so
        // zip still emits and the card is rebound from blank values.
        val todayIncome = repository.getTodayIncomeUp().filter { checkResponse(it) }
            .map { it.entry!! }.defaultIfEmpty(PushTodayIncomeUpBean())
        val profit = repository.getProfit(startTime, pageIndex).filter { checkResponseStatus(it) }.map { it.entry!! }.defaultIfEmpty(PushProfitBean())

        // zip waits for one value from each source before binding; observeOn then moves delivery
        // to the main thread.
        addDisposable(Observable.zip(todayIncome, profit) { t1, t2 -> bindIncomeUp(t1, t2); incomeModel }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnNext { hasError.set(false) }
            .subscribe({
                    incomeUp.set(it)
                    // set alone would not notify when the same instance is already stored, so
                    // notifyChange forces bindings to re-read the mutated fields.
                    incomeUp.notifyChange()
                }, {
                    handleError(it)
                    hasError.set(true)
                }))
    }

    private fun bindFansUp(bean: PushTodayFansUpBean, fans: PushNewFansBean) {
        fansModel.run {
            // 粉丝数
            sumFansNum = bean.fansCount.toString()
            // 粉丝今日
            todayFansNum = bean.todayInviteeCount.toString()
            time = fans.bindingTime.formatTime(getString(R.string.usercenter_push_time_format))
            this.avatar = fans.avatar?.toImageUrl() ?: ""
            name = fans.nickName ?: ""
        }
    }

    // 加载粉丝增长数据
    private fun loadFansUp() {
        // Unlike the income load, there is no defaultIfEmpty here: a failed check leaves zip
        // nothing to pair, so it completes without emitting, and the fans card and hasError keep
        // their previous state.
        val todayFans = repository.getTodayFansUp().filter { checkResponse(it) }.map { it.entry!! }
        // A passing check with a null entry falls back to a blank bean.
        val newFans = repository.getNewFans(startTime).filter { checkResponseCode(it) }.map { it.entry ?: PushNewFansBean() }

        addDisposable(Observable.zip(todayFans, newFans) { t1, t2 -> bindFansUp(t1, t2); fansModel}.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnNext { hasError.set(false) }
            .subscribe({
                    fansUp.set(it)
                    fansUp.notifyChange()
                }, {
                    handleError(it)
                    hasError.set(true)
                }))
    }

    // 绑定推客榜单
    private fun buildRankModel(bean: PushRankBean): PushRankVhModel {
        // Inside apply, unqualified names such as title resolve to the new item, not to this view
        // model's fields.
        return PushRankVhModel().apply {
            rankType = bean.rankType
            exhibitionParkId = bean.exhibitionParkId
            exhibitionParkType = bean.exhibitionParkType
            firstPitemId = bean.firstPitemId
            pitemId = bean.pitemId
            goodsPic = bean.pitemImage?.toImageUrl() ?: ""
            title = bean.pitemName ?: ""
            pitemName = bean.pitemName ?: ""
            shPrice = bean.price
            realPrice = bean.price.formatPrice(false)
            priceWithLine = (getString(R.string.common_money_sign) + bean.originPrice.formatPrice(false)).withStrikeThrough(0.6f)
            groupVipPrice = bean.groupVipPrice
            itemType = bean.itemType
            profit = bean.commission.formatPrice(false)
            originPrice = bean.originPrice
            taoBaoPrice = bean.price
            sharePostImg = bean.pitemImage ?: ""

            // A null tagList leaves both tag flags at the item's defaults; otherwise at most the
            // first two tags are shown.
            bean.tagList?.let {
                when {
                    it.isEmpty() -> {
                        showTag1 = false
                        showTag2 = false
                    }
                    it.isSingleElement() -> {
                        showTag1 = true
                        showTag2 = false
                        tag1 = it.firstOrNull() ?: ""
                    }
                    else -> {
                        showTag1 = true
                        showTag2 = true
                        tag1 = it.firstOrNull() ?: ""
                        tag2 = it.secondOrNull() ?: ""
                    }
                }
            }
            // rankType here reads the value copied from the bean above, so an item whose bean
            // rankType is 2 shares by firstPitemId and any other by pitemId.
            postShareParams["pitemId"] = if (rankType == 2) firstPitemId else pitemId
            cardShareParams["pitemId"] = if (rankType == 2) firstPitemId else pitemId
        }
    }

    // 加载排行榜
    private fun loadRankList1() {
        val assembly = rankAssembly1
        // Always requests page 1 with the holder's page size of 10.
        val rankList = repository.getRankList1(1, assembly.pageSize)

        addDisposable(rankList.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Clears loading for every response, including ones the filter below rejects.
                    loading.set(false)
                }
                .doOnError {
                    // This sits before map, so exceptions thrown in map reach only the subscribe
                    // error callback and skip handleError.
                    handleError(it)
                }
                .doFinally {
                    loading.set(false)
                    hideLoading()
                }
                .filter { checkResponse(it).also { r -> if (!r) listLiveData1.setValue(assembly.errorItems()) } }
                .map {
                    // The filter has already posted the error list for rejected responses and
                    // dropped them; accepted ones clear old items first, so a reload replaces the
                    // list rather than appending.
                    assembly.rankList.clear()
                    addRankItems1(it.entry!!)
                    assembly
                }.subscribe({
                    listLiveData1.setValue(it.buildItems())
                }, {
                    // Errors from the request or from map replace the list with the error
                    // placeholder.
                    listLiveData1.setValue(assembly.errorItems())
                }))
    }

    /**
     * A null rankList leaves the holder empty, which buildItems turns into the empty placeholder.
     */
    private fun addRankItems1(bean: PushRankListBean) {
        bean.rankList?.forEach {
            rankAssembly1.rankList.add(buildRankModel(it))
        }
    }

    // 加载排行榜
    private fun loadRankList2() {
        val assembly = rankAssembly2
        val rankList = repository.getRankList2(1, rankAssembly2.pageSize)

        addDisposable(rankList.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    // Unlike list 1, this list also drives hasError, so a failure here can show
                    // the shared error state even after the header loaded.
                    handleError(it)
                    hasError.set(true)
                }
                .doOnNext {
                    loading.set(false)
                    hasError.set(false)
                }
                .doFinally {
                    loading.set(false)
                    hideLoading()
                }
                .filter { checkResponse(it).also { b -> if (!b) listLiveData2.setValue(assembly.errorItems()) }  }
                .map {
            // addRankItems2 fills rankAssembly2, the same holder as assembly, so the clear and
            // refill affect the list that is then posted.
            rankAssembly2.rankList.clear()
            addRankItems2(it.entry!!)
            assembly }
                .subscribe({
                    listLiveData2.setValue(it.buildItems())
                }, {
                    listLiveData2.setValue(assembly.errorItems())
                }))
    }

    private fun addRankItems2(bean: PushRankListBean) {
        bean.rankList?.forEach {
            rankAssembly2.rankList.add(buildRankModel(it))
        }
    }


    /**
     * Only stores the value; nothing is reloaded.
     */
    fun setRankType(rankType: Int){
        this.rankType = rankType
    }
}
