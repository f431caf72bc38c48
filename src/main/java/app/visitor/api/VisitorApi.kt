package app.visitor.api

import com.lorsato.common.net.HttpResponse
import com.lorsato.usercenter.visitor.bean.VisitorListBean
import com.lorsato.usercenter.visitor.bean.VisitorTabListBean
import java.util.HashMap
import oj.Body
import oj.GET
import oj.POST
import oj.QueryMap
import rh.m_2

/**
 * The tab list returns an m_2 wrapper while the visitor list is a suspend call, so each needs
 * different calling code.
 */
internal interface VisitorApi {
    @GET("/ark/board/visitor/tab")
    fun visitorTabs(@QueryMap params: HashMap<String, Any>): m_2<HttpResponse<VisitorTabListBean>>

    @POST("/ark/board/visitor/list")
    suspend fun visitorList(@Body params: HashMap<String, Any>): HttpResponse<VisitorListBean>
}
