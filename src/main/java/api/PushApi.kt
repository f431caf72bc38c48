package api

import com.lorsato.common.net.HttpResponse
import com.lorsato.usercenter.push.bean.PushNewFansBean
import com.lorsato.usercenter.push.bean.PushProfitBean
import com.lorsato.usercenter.push.bean.PushRankListBean
import com.lorsato.usercenter.push.bean.PushTodayFansUpBean
import com.lorsato.usercenter.push.bean.PushTodayIncomeUpBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/** The push page's calls: today's income and fans growth, the latest profit / new fan, the two rank lists. */
interface PushApi {
    @POST("/ark/push/todayIncomeUp")
    fun fetchTodayIncomeUp(@Body map: HashMap<String, Any>): Observable<HttpResponse<PushTodayIncomeUpBean>>

    @POST("/ark/push/profit")
    fun fetchProfit(@Body map: HashMap<String, Any>): Observable<HttpResponse<PushProfitBean>>

    @POST("/ark/push/todayFansUp")
    fun fetchTodayFansUp(@Body map: HashMap<String, Any>): Observable<HttpResponse<PushTodayFansUpBean>>

    @POST("/ark/push/newFans")
    fun fetchNewFans(@Body map: HashMap<String, Any>): Observable<HttpResponse<PushNewFansBean>>

    @POST("/ark/push/saleRankList")
    fun fetchSaleRankList(@Body map: HashMap<String, Any>): Observable<HttpResponse<PushRankListBean>>

    @POST("/ark/push/shareRankList")
    fun fetchShareRankList(@Body map: HashMap<String, Any>): Observable<HttpResponse<PushRankListBean>>
}
