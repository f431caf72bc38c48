/*
 * Declares the activity center's Retrofit endpoints: tab info, scan codes, the activity list,
 * activity subscription and the capsule operation page. Each call wraps its payload in
 * HttpResponse, and every suspend call also wraps that in CoroutineResult. Request-bearing calls
 * take a HashMap that the caller builds.
 */
package app.activitycenter

import com.lorsato.activity_center.bean.ActivityListBean
import com.lorsato.home.main.bean.CapsulePageVO
import com.lorsato.activity_center.bean.TabInfoBean
import com.lorsato.activity_center.bean.TutorCodeBean
import com.lorsato.common.net.HttpResponse
import com.lorsato.jlbase.http.CoroutineResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import io.reactivex.Observable

/**
 * activityList sends its map as the POST request body, while activitySubscribe sends the same kind
 * of map as URL query parameters. Retrofit rejects null values in a QueryMap, so entries passed to
 * subscribeActivity must be non-null.
 */
interface ActivityCenterApi {
    /**
     * The only call here that is not suspend; it returns Observable.
     */
    @GET("/ark/beehive/getTabInfo")
    fun queryTabInfo():Observable<HttpResponse<TabInfoBean>>
    /**
     * 获取导师码
     */
    @GET("/ark/user/getAllScanCode")
    suspend fun queryAllScanCode(): CoroutineResult<HttpResponse<TutorCodeBean>>
    /**
     * 查询activity
     */
    @POST("/ark/beehive/activityList")
    suspend fun queryActivityList(@Body requestBeanParams: HashMap<String, Any?>): CoroutineResult<HttpResponse<ActivityListBean>>

    /**
     *预约
     */
    @GET("/ark/beehive/activitySubscribe")
    suspend fun subscribeActivity(@QueryMap requestBeanParams: HashMap<String, Any?>): CoroutineResult<HttpResponse<Any>>

    /**
     * 查询运营位
     */
    @GET("/jl-cms/lingXi/fxjApp/getActivityCenterCapsulePageDetail")
    suspend fun queryActivityCenterCapsulePage(): CoroutineResult<HttpResponse<CapsulePageVO>>

}
