/*
 * Declares the Retrofit endpoints behind the home screen, covering page content, lists, popups,
 * agreements, sharing and subscription actions. Calls that need input take a HashMap built by the
 * caller. POST sends that map as the request body and GET sends it as query parameters.
 * readMessageBox is the only call that adds a gateway header, naming jlGateway.
 */
package app.home

import com.lorsato.common.net.HttpResponse
import com.lorsato.home.main.bean.AgreementH5Bean
import com.lorsato.home.main.bean.AppFlowPopBean
import com.lorsato.home.main.bean.CapsulePageVO
import com.lorsato.home.main.bean.FrontCategoryBean
import com.lorsato.home.main.bean.HomeBrandListBean
import com.lorsato.home.main.bean.HomeTableListBean
import com.lorsato.home.main.bean.IndexInfoForAppBean
import com.lorsato.home.main.bean.MarketingModuleDetailBean
import com.lorsato.home.main.bean.MessageBoxBean
import com.lorsato.home.main.bean.ShareBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap
import io.reactivex.Observable

/**
 * Paths are relative to the base URL of the Retrofit instance that creates this API. Suspend
 * methods return HttpResponse directly, the others return Observable. The index, marketing, capsule and
 * category queries all carry the same cache flag and 3000 timeout headers.
 */
interface HomeApi {

    //首页聚合数据
    @GET("/ark/indexAggregat/queryIndexInfoForAppV2")
    @Headers("Lorsato-Cache-Flag:true","CONNECT_TIMEOUT:3000","READ_TIMEOUT:3000")
     suspend fun queryIndexInfoForApp(): HttpResponse<IndexInfoForAppBean>

    /**
     * 微淘消息盒子
     */
    @POST("/msg/message/box/v2/read")
    @Headers(value = ["gateway:jlGateway"])
     suspend fun readMessageBox(@Body requestBeanParams: HashMap<String, Any?>): HttpResponse<MessageBoxBean>

    /**
     *订阅
     */
    @POST("/ark/subscribe/pitem")
     fun subscribePitem(@Body requestBeanParams: HashMap<String, Any?>): Observable<HttpResponse<Any>>


    /**
     * 首页订阅条
     */
    @POST("/ark/subscribe/exhibition")
     fun subscribeExhibition(@Body requestBeanParams: HashMap<String, Any?>): Observable<HttpResponse<Any>>

    /**
     *查询品牌列表
     */
    @POST("/ark/home/brandList")
     fun queryHomeBrandList(@Body requestBeanParams: HashMap<String, Any?>):Observable<HttpResponse<HomeBrandListBean>>

    /**
     * 查询展会列表
     */
    @POST("/ark/exhibitionPark/homeListForApp")
     fun queryHomeTableList(@Body requestBeanParams: HashMap<String, Any?>):Observable<HttpResponse<HomeTableListBean>>

    /**
     * 查询用户行为弹窗
     */
    @GET("/ark/flow/pop/appFlowPop")
     suspend fun queryAppFlowPop(): HttpResponse<AppFlowPopBean>

    /**
     * 查询隐私协议
     */
    @GET("/ark/agreement/privacy")
     fun queryPrivacyAgreement(): Observable<HttpResponse<AgreementH5Bean>>
    /**
     * 查询营销模块详情
     */
    @GET("/jl-cms/lingXi/fxjApp/queryMarketingModuleDetail")
    @Headers("Lorsato-Cache-Flag:true","CONNECT_TIMEOUT:3000","READ_TIMEOUT:3000")
    suspend fun queryMarketingModuleDetail(): HttpResponse<MarketingModuleDetailBean>
    /**
     * 同意协议
     */
    @GET("/ark/agreement/confirm")
     fun confirmAgreement(@QueryMap requestBeanParams: HashMap<String, Any?>): Observable<HttpResponse<Any>>

    /**
     * 查询分享信息
     */
    @GET("/ark/index/share")
     fun queryShareInfo(): Observable<HttpResponse<ShareBean>>
/**
 * Retrofit adds these three entries as ordinary request headers on every call. The timeout values
 * change connection behaviour only if the HTTP client stack reads these header names.
 */
@GET("/jl-cms/lingXi/fxjApp/queryCapsulePageDetail")
@Headers("Lorsato-Cache-Flag:true","CONNECT_TIMEOUT:3000","READ_TIMEOUT:3000")
    suspend fun queryCapsulePage(): HttpResponse<CapsulePageVO>

    /**
     * As a suspend function returning the body type directly, a non-2xx status or a network
     * failure surfaces as a thrown exception rather than as a wrapped result.
     */
    @GET("/jl-cms/lingXi/fxjApp/queryFrontCategoryList")
    @Headers("Lorsato-Cache-Flag:true","CONNECT_TIMEOUT:3000","READ_TIMEOUT:3000")
    suspend fun queryFrontCategoryList(): HttpResponse<FrontCategoryBean>

}
