/*
 * Declares one suspending GET call to /ark/home/guideRoute that returns a GuideRouteBean inside
 * HttpResponse.
 */
package app.login.api

import com.lorsato.common.net.HttpResponse
import com.lorsato.login.bean.GuideRouteBean
import retrofit2.http.GET

interface GuideRouteApi {

    /**
     * 获取路由
     */
    @GET("/ark/home/guideRoute")
    suspend fun fetchGuideRoute():HttpResponse<GuideRouteBean>
}
