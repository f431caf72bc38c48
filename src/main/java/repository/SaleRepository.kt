package repository

import io.reactivex.android.schedulers.AndroidSchedulers
import usercenter.sale.api.SaleService

/**
 * The sales page's calls over [api] (SaleService). Answers arrive on the main thread, where
 * SaleViewModel sets its LiveData.
 */
class SaleRepository(private val api: SaleService) {

    fun getSaleData(timeType: Int) =
        api.fetchDataKanban(hashMapOf("timeType" to timeType)).observeOn(AndroidSchedulers.mainThread())

    fun getRankList(timeType: Int, saleType: Int, pageNo: Int = 1, pageSize: Int = 3) =
        api.fetchSaleRank(hashMapOf("timeType" to timeType, "saleType" to saleType, "pageNo" to pageNo, "pageSize" to pageSize))
            .observeOn(AndroidSchedulers.mainThread())

    fun getShareDetail(timeType: Int, page: Int, pageSize: Int) =
        api.fetchShareDetailRecordList(hashMapOf("timeType" to timeType, "pageNo" to page, "pageSize" to pageSize))
            .observeOn(AndroidSchedulers.mainThread())
}
