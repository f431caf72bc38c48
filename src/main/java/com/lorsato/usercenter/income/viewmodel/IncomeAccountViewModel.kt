/*
 * Loads and holds the income account page's state. refresh fetches the amounts and page 1 of the
 * selected tab, loadMore appends the next page, and selectFlowType switches the tab and reloads
 * page 1. Records from every loaded page collect in recordList, and each change publishes a copy
 * through records. pageNo moves only when a page arrives. start must be called once to begin the
 * loads of the amounts, page 1 and the follow card.
 */
package com.lorsato.usercenter.income.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.compliance.api.ComplianceApi
import com.lorsato.common.base.CBaseViewModel
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common.utils.formatPrice
import com.lorsato.common_service.service.exhibition.SubscribeScene
import com.lorsato.usercenter.R
import com.lorsato.usercenter.bean.FocusData
import com.lorsato.usercenter.compliance.bean.IncomeListBean
import com.lorsato.usercenter.income.model.IncomeAccountMenuModel
import com.lorsato.usercenter.income.model.IncomeAccountTotalModel
import com.lorsato.usercenter.income.model.IncomeRecordModel
import com.lorsato.usercenter.income.track.TrackIncomeFollowOfficialAccounts
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import service.ServiceManager

/**
 * The income account page: the account's amounts (ComplianceApi.income), its flow records of the
 * selected tab paged 10 at a time (ComplianceApi.incomeList), the follow-the-official-account card
 * and the page's flags the layout binds.
 */
class IncomeAccountViewModel(application: Application) : CBaseViewModel(application) {

    private val api by lazy { RetrofitHelper.instance.createApiService(ComplianceApi::class.java) }

    /**
     * The tab the records come from. Answers that belong to another tab are dropped in
     * loadRecords.
     */
    private var flowType = IncomeAccountMenuModel.FLOW_INCOME
    /**
     * The last page that arrived. A failed load-more leaves it unchanged, so the next try asks for
     * the same page.
     */
    private var pageNo = 1
    /**
     * Records of every page loaded so far for the current tab. The list is cleared when page 1
     * arrives.
     */
    private val recordList = ArrayList<IncomeRecordModel>()

    private val totalModel = MutableLiveData<IncomeAccountTotalModel>()
    private val focusData = MutableLiveData<FocusData>()
    private val topFlag = MutableLiveData(false)
    private val iconFlag = MutableLiveData(true)
    private val arrowFlag = MutableLiveData(false)
    private val refreshEnabled = MutableLiveData(true)
    private val subtitle = MutableLiveData<String>()
    private val title = MutableLiveData<String>()
    private val swipeEnabled = MutableLiveData(false)
    private val dividerVisible = MutableLiveData(true)
    private val collapseFlag = MutableLiveData(false)
    private val emptyFlag = MutableLiveData(false)
    private val followOfficialAccountsTrack = TrackIncomeFollowOfficialAccounts()

    /** The records shown in the list, in order. */
    val records = MutableLiveData<List<IncomeRecordModel>>()

    fun getTotalModel(): MutableLiveData<IncomeAccountTotalModel> = totalModel
    fun getFocusData(): LiveData<FocusData> = focusData
    /** The total line shows once the amounts are loaded. */
    fun getTopFlag(): LiveData<Boolean> = topFlag
    /** Arrow up while the list is open. */
    fun getIconFlag(): MutableLiveData<Boolean> = iconFlag
    /** Load-more is on while the server has more records. */
    fun getArrowFlag(): MutableLiveData<Boolean> = arrowFlag
    fun getRefreshEnabled(): MutableLiveData<Boolean> = refreshEnabled
    fun getSubtitle(): LiveData<String> = subtitle
    fun getTitle(): MutableLiveData<String> = title
    /** True once a load ended: ends the refresh / load-more of the pull. */
    fun getSwipeEnabled(): MutableLiveData<Boolean> = swipeEnabled
    /** The list card shows while the list is open. */
    fun getDividerVisible(): LiveData<Boolean> = dividerVisible
    fun getCollapseFlag(): MutableLiveData<Boolean> = collapseFlag
    /** True when the selected tab has records: the list title shows. */
    fun getEmptyFlag(): MutableLiveData<Boolean> = emptyFlag
    fun getFollowOfficialAccountsTrack(): TrackIncomeFollowOfficialAccounts = followOfficialAccountsTrack

    fun start(flowType: Int) {
        // Any other flow type keeps the default income tab, for example 0 from a missing argument.
        if (flowType == IncomeAccountMenuModel.FLOW_WITHDRAW) this.flowType = flowType
        refresh()
        loadFocusData()
    }

    fun refresh() {
        loadTotal()
        loadRecords(1)
    }

    fun loadMore() {
        loadRecords(pageNo + 1)
    }

    /** Selects a flow tab and loads its first page. */
    fun selectFlowType(type: Int) {
        // Tapping the tab that is already selected does nothing, so its loaded pages stay.
        if (type == flowType) return
        flowType = type
        // Rebuilds the amounts model with the new tab so the bound menu shows it. If the amounts
        // have not loaded yet, loadTotal builds the model later with the current flowType.
        totalModel.value?.let { totalModel.value = IncomeAccountTotalModel(it.total, it.available, it.frozen, IncomeAccountMenuModel(type)) }
        loadRecords(1)
    }

    /** Opens or folds the record list. */
    fun toggleCollapse() {
        // A null state counts as open, so the first tap folds the list: collapseFlag becomes true,
        // and iconFlag and dividerVisible become false.
        val collapse = collapseFlag.value != true
        collapseFlag.value = collapse
        iconFlag.value = !collapse
        dividerVisible.value = !collapse
    }

    private fun loadTotal() {
        // Sends no parameters. On a failed check or a missing entry nothing changes, and the total
        // line stays hidden.
        addDisposable(api.income(hashMapOf())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val entry = it.entry
                if (checkResponse(it) && entry != null) {
                    totalModel.value = IncomeAccountTotalModel(
                        entry.totalIncome.formatPrice(true), entry.availableIncome.formatPrice(true),
                        entry.frozenIncome.formatPrice(true), IncomeAccountMenuModel(flowType)
                    )
                    subtitle.value = formatString(R.string.usercenter_income_total, entry.totalIncome.formatPrice(true))
                    topFlag.value = true
                }
            }, { handleError(it) }))
    }

    private fun loadRecords(page: Int) {
        // Set back to true in doFinally, whether the load succeeds, fails or is disposed, which
        // ends the pull.
        swipeEnabled.value = false
        title.value = getString(
            if (flowType == IncomeAccountMenuModel.FLOW_WITHDRAW) R.string.usercenter_income_withdraw_records
            else R.string.usercenter_income_records
        )
        // The tab at request time. Example: the user switches from income to withdraw before the
        // answer comes; type 1 no longer equals flowType 2, so the answer is dropped.
        val type = flowType
        addDisposable(api.incomeList(hashMapOf("flowType" to type, "pageNo" to page, "pageSize" to PAGE_SIZE))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { swipeEnabled.value = true }
            .subscribe({
                val entry = it.entry
                if (type == flowType && checkResponse(it) && entry != null) onRecords(page, entry)
            }, { handleError(it) }))
    }

    private fun onRecords(page: Int, entry: IncomeListBean) {
        // Example: page 1 brings 10 records, loadMore asks for page 2 and gets 4, so the list
        // holds 14 and pageNo is 2. hasNext false then turns load-more off.
        pageNo = page
        if (page == 1) recordList.clear()
        entry.list.orEmpty().mapTo(recordList) { IncomeRecordModel(it, getString(R.string.usercenter_income_time_format)) }
        // A copy, so the published list does not change when later pages are added to recordList.
        records.value = ArrayList(recordList)
        emptyFlag.value = recordList.isNotEmpty()
        arrowFlag.value = entry.hasNext
    }

    private fun loadFocusData() {
        // Without the exhibition service, no card is loaded.
        val service = ServiceManager.getExhibitionService() ?: return
        viewModelScope.launch {
            // Any exception, or a null answer, leaves the card as it was.
            val info = runCatching { service.getGuideSubscribeInfo(SubscribeScene.MINE) }.getOrNull() ?: return@launch
            // The card shows unless subscribed is true, so a null subscribed also shows it. Null
            // texts and a null route become empty strings.
            focusData.value = FocusData(info.subscribed != true, info.title ?: "", info.imageUrl ?: "", info.route ?: "")
        }
    }

    companion object {
        /**
         * The number of records per request, sent as pageSize.
         */
        private const val PAGE_SIZE = 10
    }
}
