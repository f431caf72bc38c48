/*
 * Declares Retrofit endpoints under /shopkeeper/precisePush, each returning an RxJava Observable
 * that wraps a typed bean in HttpResponse and does nothing until subscribed. The GET calls turn
 * the map entries into query parameters, while the POST calls serialize the same kind of map as
 * the request body, so how parameters travel depends on the verb.
 */
package app.compliance.api

import com.lorsato.common.net.HttpResponse
import com.lorsato.usercenter.compliance.bean.IncomeDetailBean
import com.lorsato.usercenter.compliance.bean.IncomeListBean
import com.lorsato.usercenter.compliance.bean.JztIncomeThisMonthBean
import com.lorsato.usercenter.compliance.bean.JztInfoBean
import com.lorsato.usercenter.mine.bean.ResignBean
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import io.reactivex.Observable

internal interface ComplianceApi {

    @GET("/shopkeeper/precisePush/reSign")
    fun reSign(@QueryMap params: HashMap<String, Any>): Observable<HttpResponse<ResignBean>>

    /**
     * incomeList and incomeDetail are the only POST calls here, so their parameters go in the body
     * rather than the URL.
     */
    @POST("/shopkeeper/precisePush/incomeList")
    fun incomeList(@Body params: HashMap<String, Any>): Observable<HttpResponse<IncomeListBean>>

    @GET("/shopkeeper/precisePush/income")
    fun income(@QueryMap params: HashMap<String, Any>): Observable<HttpResponse<JztInfoBean>>

    @POST("/shopkeeper/precisePush/incomeDetail")
    fun incomeDetail(@Body params: HashMap<String, Any>): Observable<HttpResponse<IncomeDetailBean>>

    @GET("/shopkeeper/precisePush/thisMonthPreIncome")
    fun thisMonthPreIncome(@QueryMap params: HashMap<String, Any>): Observable<HttpResponse<JztIncomeThisMonthBean>>

}
