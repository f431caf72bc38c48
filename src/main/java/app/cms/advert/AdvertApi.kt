package app.cms.advert

import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.Observable

interface AdvertApi {

    /**
     * 获取广告位配置列表
     */
    @POST("/jl-cms/advert/getFxjAppAdvertList")
    fun fetchAppAdvertList(
        @Body
        params: HashMap<String, Any>
    ): Observable<com.lorsato.common.net.HttpResponse<com.lorsato.common.resourcesposition.bean.ResourcePositionBean>>

    /**
     * Same endpoint as fetchAppAdvertList, but suspends and returns the response directly instead
     * of an Observable wrapper.
     */
    @POST("/jl-cms/advert/getFxjAppAdvertList")
    suspend fun fetchAppAdvertListSuspend(
        @Body
        params: HashMap<String, Any>
    ): com.lorsato.common.net.HttpResponse<com.lorsato.common.resourcesposition.bean.ResourcePositionBean>
}
