package identity.api

import com.lorsato.common.net.HttpResponse
import com.lorsato.order.identity.bean.IdentityBean
import com.lorsato.order.identity.bean.IdentityListBean
import com.lorsato.order.identity.bean.VerifyDescriptionBean
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import io.reactivex.Observable

/**
 * Identity related API
 *
 */
interface IdentityApi {

    /**
     * 提交身份证
     */
    @POST("/ark/settle/submitUserIdentifyInfo")
    fun submitIdentity(@Body params: HashMap<String, Any?>): Observable<HttpResponse<IdentityBean>>

    /**
     * 身份证删除
     */
    @POST("/ark/settle/deleteUserIdentifyInfo")
    fun deleteIdentity(@Body params: HashMap<String, Long>): Observable<HttpResponse<Any>>

    /**
     * 身份证列表
     */
    @POST("/ark/settle/getUserIdentifyInfo")
    fun getIdentityList(@Body params: HashMap<String, Int>): Observable<HttpResponse<IdentityListBean>>

    /**
     * 获取身份认证说明
     */
    @GET("/ark/settle/getUserIdentifyMsg")
    fun getVerifyMessage(): Observable<HttpResponse<VerifyDescriptionBean>>
}
