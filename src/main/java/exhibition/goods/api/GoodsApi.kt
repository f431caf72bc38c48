/*
 * Declares the goods exhibition endpoints as a Retrofit interface. Some calls are suspend
 * functions and others return RxJava Observables. Every response is wrapped in HttpResponse.
 * Request bodies are HashMaps serialized by the converter configured on the Retrofit instance.
 * Calls marked with @Headers send a "gateway" header with the value jlGateway. getGoodsDetailByUrl
 * takes its full address from its @Url argument instead of a fixed path.
 */
package exhibition.goods.api

import com.lorsato.common.net.HttpResponse
import com.lorsato.exhibition.goods.bean.BrandSubscribeBean
import com.lorsato.exhibition.goods.bean.BuyAtmosphereBean
import com.lorsato.exhibition.goods.bean.FloatingMenuBean
import com.lorsato.exhibition.goods.bean.GoodsDetailBean
import com.lorsato.exhibition.goods.bean.GoodsExhibitionBean
import com.lorsato.exhibition.goods.bean.GoodsSizeTableBean
import com.lorsato.exhibition.goods.bean.GoodsStyleBean
import com.lorsato.exhibition.goods.bean.MaterialResourceEntryBean
import com.lorsato.exhibition.goods.bean.PitemShelvesBean
import com.lorsato.exhibition.goods.bean.QuestionAnswerBean
import com.lorsato.exhibition.goods.model.BuyRecordsBean
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url
import io.reactivex.Observable

interface GoodsApi {

    /**
     * 获取商品素材
     */
    @POST("/materialplatform/querySpuMaterialWindowListV2")
    @Headers("gateway:jlGateway")
    suspend fun queryMaterialWindows(@Body params: HashMap<String, Any?>): HttpResponse<MaterialResourceEntryBean>

    /**
     * 提交商品预约
     */
    @POST("/ark/subscribe/pitem")
    fun submitPitemSubscribe(@Body params: HashMap<String, Any?>): Observable<HttpResponse<Any>>

    /**
     * 检查品牌预约权限
     */
    @POST("/ark/reserve/available")
    fun checkBrandSubscribe(@Body params: HashMap<String, Any?>): Observable<HttpResponse<BrandSubscribeBean>>

    /**
     * 获取商品详情
     */
    @POST
    fun getGoodsDetailByUrl(@Url url: String, @Body params: HashMap<String, Any?>): Observable<HttpResponse<GoodsDetailBean>>

    /**
     * 获取推荐商品
     */
    @GET("/rubik/recommend/similarPitem")
    @Headers("gateway:jlGateway")
    suspend fun getSimilarPitems(@QueryMap params: HashMap<String, Any>): HttpResponse<PitemShelvesBean>

    /**
     * 获取购买氛围
     */
    @POST("/ark/pitem/buyAtmosphere")
    suspend fun getBuyAtmosphere(@Body params: HashMap<String, Any>): HttpResponse<BuyAtmosphereBean>

    /**
     * Suspends until the response arrives, with untyped result data and the jlGateway header.
     */
    @Headers("gateway:jlGateway")
    @POST("/rubik/videoPitem/pitemSyncPool")
    suspend fun syncPitemPool(@Body params: HashMap<String, Any?>): HttpResponse<Any>

    /**
     * Returns a cold Observable, so no request is sent until something subscribes.
     */
    @POST("/ark/reserve/ope")
    fun operateReserve(@Body params: HashMap<String, Any?>): Observable<HttpResponse<Any>>

    /**
     * Fetches question-and-answer data for a spu, with the jlGateway header.
     */
    @POST("/rubik/spu/getQuestionAnswer")
    @Headers("gateway:jlGateway")
    suspend fun getQuestionAnswer(@Body params: HashMap<String, Any?>): HttpResponse<QuestionAnswerBean>

    /**
     * Fetches the size table for a spu, with the jlGateway header.
     */
    @POST("/rubik/spu/getSpuSizeList")
    @Headers("gateway:jlGateway")
    suspend fun getSpuSizeList(@Body params: HashMap<String, Any?>): HttpResponse<GoodsSizeTableBean>
    /**
     * 获取通用商品详情
     */
    @POST("/detail/common/detail")
    suspend fun getCommonDetail(@Body params: HashMap<String, Any?>): HttpResponse<GoodsDetailBean>

    /**
     * The status comes back as a bare Int inside HttpResponse.
     */
    @POST("/ark/subscribe/pitemSubscribeStatus")
    fun getSubscribeStatus(@Body params: HashMap<String, Any?>): Observable<HttpResponse<Int>>

    /**
     * Each map entry becomes a query parameter; Retrofit throws if a value is null.
     */
    @GET("/ark/secondKill/getPitemStyle")
    fun getPitemStyle(@QueryMap params: HashMap<String, Any?>): Observable<HttpResponse<GoodsStyleBean>>

    /**
     * 获取购买记录
     */
    @POST("/ark/pitem/buyRecords")
    suspend fun getBuyRecords(@Body params: HashMap<String, Any?>): HttpResponse<BuyRecordsBean>

    /**
     * 获取悬浮导航
     */
    @POST("/ark/floatingMenu/getFloatingMenuList")
    fun getFloatingMenu(@Body params: HashMap<String, Any?>): Observable<HttpResponse<FloatingMenuBean>>

    /**
     * 获取会场信息
     */
    @POST("/detail/fxj/parkInfo")
    fun getParkInfo(@Body params: HashMap<String, Any>): Observable<HttpResponse<GoodsExhibitionBean>>

}
