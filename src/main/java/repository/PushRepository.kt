package repository

import api.PushApi

/**
 * The push page's calls over [api]. Rank list 1 is today's sale list, rank list 2 the share-goods
 * list; PushViewModel picks the threads.
 */
class PushRepository(private val api: PushApi) {

    fun getTodayIncomeUp() = api.fetchTodayIncomeUp(hashMapOf())

    fun getProfit(startTime: Long, pageIndex: Int) =
        api.fetchProfit(hashMapOf("startTime" to startTime, "pageIndex" to pageIndex))

    fun getTodayFansUp() = api.fetchTodayFansUp(hashMapOf())

    fun getNewFans(startTime: Long) = api.fetchNewFans(hashMapOf("startTime" to startTime))

    fun getRankList1(page: Int, pageSize: Int) =
        api.fetchSaleRankList(hashMapOf("pageNo" to page, "pageSize" to pageSize))

    fun getRankList2(page: Int, pageSize: Int) =
        api.fetchShareRankList(hashMapOf("pageNo" to page, "pageSize" to pageSize))
}
