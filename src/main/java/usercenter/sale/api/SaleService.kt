/*
 * Declares five Retrofit calls for the sales area: a data dashboard, a ranking, and three
 * share-detail queries, all under the same path prefix.
 */
package usercenter.sale.api

import com.lorsato.common.net.HttpNextIsAnyResponse
import com.lorsato.common.net.HttpResponse
import com.lorsato.usercenter.sale.bean.ActionListBean
import com.lorsato.usercenter.sale.bean.SaleDataBean
import com.lorsato.usercenter.sale.bean.SaleRankBean
import com.lorsato.usercenter.sale.bean.ShareDetailRecordBean
import com.lorsato.usercenter.sale.bean.ShareDetailRecordListBean
import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.Observable
import java.util.HashMap

/**
 * Retrofit endpoints for sales data. Each call sends its parameters as the POST body map and gets
 * an HttpResponse wrapped in Observable.
 */
interface SaleService {

    @POST("/ark/sales/getDataKanban")
    fun fetchDataKanban(@Body map: HashMap<String, Any>): Observable<HttpResponse<SaleDataBean>>

    @POST("/ark/sales/rank")
    fun fetchSaleRank(@Body map: HashMap<String, Any>): Observable<HttpResponse<SaleRankBean>>

    /**
     * Unlike the other calls, this one uses HttpNextIsAnyResponse rather than HttpResponse, so
     * callers read its result through that wrapper.
     */
    @POST("/ark/sales/shareDetailRecordList")
    fun fetchShareDetailRecordList(@Body map: HashMap<String, Any>): Observable<HttpNextIsAnyResponse<ShareDetailRecordBean>>

    /**
     * Despite the entity path, the payload type is ShareDetailRecordListBean.
     */
    @POST("/ark/sales/shareDetailRecordEntity")
    fun fetchShareDetailRecordEntity(@Body map: HashMap<String, Any>): Observable<HttpResponse<ShareDetailRecordListBean>>

    @POST("/ark/sales/shareDetailUserBehaviorList")
    fun fetchShareDetailUserBehaviorList(@Body map: HashMap<String, Any>): Observable<HttpResponse<ActionListBean>>
}
