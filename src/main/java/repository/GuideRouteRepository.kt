package repository

import app.login.api.GuideRouteApi
import com.lorsato.login.bean.GuideRouteBean
import com.lorsato.common.net.HttpResponse

/** The start's guide route: whether the app opens a route page instead of the usual start. */
class GuideRouteRepository(private val api: GuideRouteApi) {

    suspend fun fetchGuideRoute(): HttpResponse<GuideRouteBean> = api.fetchGuideRoute()
}
