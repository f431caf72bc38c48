package app.visitor.api

import com.lorsato.common.net.HttpResponse
import com.lorsato.usercenter.visitor.bean.VisitorListBean
import com.lorsato.usercenter.visitor.bean.VisitorTabListBean
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import io.reactivex.Observable

/**
 * The tab list returns an Observable wrapper while the visitor list is a suspend call, so each needs
 * different calling code.
 */
internal interface VisitorApi {
    @GET("/ark/board/visitor/tab")
    fun visitorTabs(@QueryMap params: HashMap<String, Any>): Observable<HttpResponse<VisitorTabListBean>>

    @POST("/ark/board/visitor/list")
    suspend fun visitorList(@Body params: HashMap<String, Any>): HttpResponse<VisitorListBean>
}
