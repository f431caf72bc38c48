/*
 * Declares Retrofit endpoints for exhibition pages: item lists and counts, filters, subscriptions
 * and reservations, price raises, brand info, categories and material previews. Two call styles
 * coexist: suspend functions return the HttpResponse directly and must run inside a coroutine,
 * while the others return an RxJava Observable that sends nothing until subscribed. Methods
 * annotated with the gateway:jlGateway header send it on every request; the rest do not. Nearly
 * all bodies are an untyped HashMap<String, Any>, so key names and value types are not checked at
 * compile time.
 */
package app.exhibition.api

import com.lorsato.common.net.HttpResponse
import com.lorsato.exhibition.common.bean.BroadcastNumBean
import com.lorsato.exhibition.exh.bean.ActivityAggregateInfoBean
import com.lorsato.exhibition.exh.bean.BrandMaterialEntryBean
import com.lorsato.exhibition.exh.bean.ExhBrandInfoBean
import com.lorsato.exhibition.exh.bean.ExhFrontCategoryBean
import com.lorsato.exhibition.exh.bean.ExhGoodsListBean
import com.lorsato.exhibition.exh.bean.ExhInfoBean
import com.lorsato.exhibition.exh.bean.ExhibitionAddPriceInfoBean
import com.lorsato.exhibition.exh.bean.GoodsAddPriceInfoBean
import com.lorsato.exhibition.exh.bean.GoodsCountBean
import com.lorsato.exhibition.exh.bean.GoodsScreenInfoBean
import com.lorsato.exhibition.exh.bean.MaterialPreviewUrlBean
import com.lorsato.exhibition.exh.bean.ParkFrontColumnCategoryBean
import com.lorsato.exhibition.exh.bean.request.ReqPitemListBean
import com.lorsato.exhibition.goods.bean.BrandSubscribeBean
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap
import io.reactivex.Observable

/**
 * Public, unlike the internal API interfaces alongside it, so code outside this module can create
 * it with Retrofit.
 */
interface ExhibitionApi {
    /**
     * Because the return type is not a Retrofit Response, a non-2xx status or a network failure is
     * thrown from the suspend call instead of being returned.
     */
    @POST("/teambuy/common/appParkInfo")
    suspend fun appParkInfo(@Body params: HashMap<String, Any>): HttpResponse<ExhInfoBean>

    /**
     * pitemList and pitemListByRequest post to the same path. One takes a loose map and returns
     * Observable, the other takes a typed ReqPitemListBean as a suspend call, so parameter changes for
     * this endpoint must be kept in step in both.
     */
    @POST("/teambuy/common/pitemList")
    fun pitemList(@Body params: HashMap<String, Any>): Observable<HttpResponse<ExhGoodsListBean>>

    @POST("/teambuy/common/pitemList")
    suspend fun pitemListByRequest(@Body req: ReqPitemListBean): HttpResponse<ExhGoodsListBean>

    /**
     * The list elements are nullable, so callers must drop nulls before using the categories.
     */
    @Headers("gateway:jlGateway")
    @POST("/rubik/category/getParkFrontColumnCategory")
    suspend fun parkFrontColumnCategory(@Body params: HashMap<String, Any>): HttpResponse<List<ParkFrontColumnCategoryBean?>>

    /**
     * The payload is a bare Int rather than a bean, so the count sits directly in the
     * HttpResponse.
     */
    @POST("/teambuy/common/parkPitemCount")
    fun parkPitemCount(@Body params: HashMap<String, Any>): Observable<HttpResponse<Int>>

    /**
     * Also yields a bare Int payload, like parkPitemCount.
     */
    @POST("/ark/subscribe/exhibitionSubscribeStatus")
    fun exhibitionSubscribeStatus(@Body params: HashMap<String, Any>): Observable<HttpResponse<Int>>

    /**
     * The payload is typed Any and is not mapped to a bean, so only the HttpResponse wrapper is
     * meaningful to callers; subscribeExhibition below behaves the same.
     */
    @POST("/ark/reserve/ope")
    suspend fun reserveOperate(@Body params: HashMap<String, Any>): HttpResponse<Any>

    @POST("/ark/subscribe/exhibition")
    fun subscribeExhibition(@Body params: HashMap<String, Any>): Observable<HttpResponse<Any>>

    @POST("/teambuy/common/filterBoard")
    fun filterBoard(@Body params: HashMap<String, Any>): Observable<HttpResponse<GoodsScreenInfoBean>>

    @POST("/ark/beehive/queryActivityAggregateInfo")
    suspend fun queryActivityAggregateInfo(@Body params: HashMap<String, Any>): HttpResponse<ActivityAggregateInfoBean>

    //加价
    @GET("/ark/raise/exhibitionPage")
    fun raiseExhibitionPage(@QueryMap params: HashMap<String, Any>): Observable<HttpResponse<ExhibitionAddPriceInfoBean>>

    /**
     * raisePitem and raiseExhibition post raise requests for one item or a whole exhibition, while
     * their page counterparts are GET calls whose map becomes query parameters.
     */
    @POST("/ark/raise/pitem")
    fun raisePitem(@Body params: HashMap<String, Any>): Observable<HttpResponse<Any>>

    @POST("/ark/raise/exhibition")
    fun raiseExhibition(@Body params: HashMap<String, Any>): Observable<HttpResponse<Any>>

    /**
     * 品牌预约
     */
    @POST("/ark/reserve/available")
    fun reserveAvailable(@Body params: HashMap<String, Any>): Observable<HttpResponse<BrandSubscribeBean>>

    /**
     * Unlike parkPitemCount, this count comes wrapped in a GoodsCountBean rather than as a bare
     * Int.
     */
    @POST("/teambuy/common/filteredPitemCount")
    fun filteredPitemCount(@Body params: HashMap<String, Any>): Observable<HttpResponse<GoodsCountBean>>

    /**
     * With QueryMap, each map entry is appended to the URL, and each value is converted to a
     * string.
     */
    @GET("/ark/raise/pitemPage")
    fun raisePitemPage(@QueryMap params: HashMap<String, Any>): Observable<HttpResponse<GoodsAddPriceInfoBean>>

    /**
     * 品牌展览数据
     */
    @Headers("gateway:jlGateway")
    @POST("/rubik/exhibition/brandInfo")
    suspend fun brandInfo(@Body params: HashMap<String, Any>): HttpResponse<ExhBrandInfoBean>

    /**
     * 从文本中解析播报数字
     */
    @POST("/ark/pitem/resolveBroadcastNumFromText")
    suspend fun resolveBroadcastNumFromText(@Body params: HashMap<String, Any>): HttpResponse<BroadcastNumBean>

    /**
     * 会场详情页素材
     */
    @Headers("gateway:jlGateway")
    @POST("/materialplatform/exhibitionDetailPage/getExhibitionDetailPageMaterial")
    suspend fun exhibitionDetailPageMaterial(@Body params: HashMap<String, Any>): HttpResponse<BrandMaterialEntryBean>

    /**
     * 获取前台类目
     */
    @Headers("gateway:jlGateway")
    @POST("/rubik/category/getFrontCategory")
    suspend fun frontCategory(@Body params: HashMap<String, Any>): HttpResponse<ExhFrontCategoryBean>

    /**
     * 品牌上柜
     */
    @Headers("gateway:jlGateway")
    @POST("/rubik/categoryEditor/brandShelf")
    suspend fun brandShelf(@Body params: HashMap<String, Any>): HttpResponse<Any>

    /**
     * 记录分享下载的保存操作
     */
    @POST("/teambuy/userShareDownload/recordSave")
    suspend fun recordSave(@Body params: HashMap<String, Any>): HttpResponse<Any>

    @Headers("gateway:jlGateway")
    @POST("/materialplatform/h5/robotMaterial/getPreviewUrl")
    suspend fun robotMaterialPreviewUrl(@Body params: HashMap<String, Any>): HttpResponse<MaterialPreviewUrlBean>
}
