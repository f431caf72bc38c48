/*
 * Loads the records and a summary line for the shared income pages, with one request per call and
 * no paging. loadDetail fills both from incomeDetail, with the total for a year and month.
 * loadRecords fills both from the first page of incomeList, with a record count. A failed check, a
 * missing entry or an error leaves both LiveData unchanged.
 */
package com.lorsato.usercenter.income.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.compliance.api.ComplianceApi
import com.lorsato.common.base.CBaseViewModel
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common.utils.formatPrice
import com.lorsato.usercenter.R
import com.lorsato.usercenter.income.model.IncomeRecordModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The income detail, activity-income and income-search pages of IncomeActivity: their records and
 * summary, over ComplianceApi.incomeDetail / incomeList.
 */
class IncomePageViewModel(application: Application) : CBaseViewModel(application) {

    private val api by lazy { RetrofitHelper.instance.createApiService(ComplianceApi::class.java) }

    val records = MutableLiveData<List<IncomeRecordModel>>()
    val summary = MutableLiveData<String>()

    /** The income of [year]/[month] ([day] -1 = the whole month) of one income type. */
    fun loadDetail(incomeType: Int, incomeSubType: Int, year: Int, month: Int, day: Int) {
        // All five values are sent as given. The summary below uses only year, month and the
        // total.
        val params = hashMapOf<String, Any>(
            "incomeType" to incomeType, "incomeSubType" to incomeSubType, "year" to year, "month" to month, "day" to day
        )
        addDisposable(api.incomeDetail(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val entry = it.entry
                if (checkResponse(it) && entry != null) {
                    summary.value = formatString(R.string.usercenter_income_detail_total, year, month, entry.totalIncome.formatPrice(true))
                    // Rows keep the server's order, and a null list gives an empty page.
                    records.value = entry.list.orEmpty().map { IncomeRecordModel(it, getString(R.string.usercenter_income_time_format)) }
                }
            }, { handleError(it) }))
    }

    /** The records of flow type [flowType] (activity income), or those matching [keyword]. */
    fun loadRecords(flowType: Int?, keyword: String?) {
        // Always asks for page 1 with 20 per page; no further page is ever requested.
        val params = hashMapOf<String, Any>("pageNo" to 1, "pageSize" to PAGE_SIZE)
        // Keys are added only for non-null arguments. The activity page sends flowType 3 with no
        // keyword, and the search page sends a keyword with no flowType.
        flowType?.let { params["flowType"] = it }
        keyword?.let { params["keyword"] = it }
        addDisposable(api.incomeList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val entry = it.entry
                if (checkResponse(it) && entry != null) {
                    val list = entry.list.orEmpty().map { IncomeRecordModel(it, getString(R.string.usercenter_income_time_format)) }
                    // Counts the records in this answer only.
                    summary.value = formatString(R.string.usercenter_income_count, list.size)
                    records.value = list
                }
            }, { handleError(it) }))
    }

    companion object {
        const val FLOW_ACTIVITY = 3
        private const val PAGE_SIZE = 20
    }
}
