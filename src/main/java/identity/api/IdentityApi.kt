package identity.api

import com.lorsato.common.net.HttpResponse
import com.lorsato.order.identity.bean.IdentityBean
import com.lorsato.order.identity.bean.IdentityListBean
import com.lorsato.order.identity.bean.VerifyDescriptionBean
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import rh.m_2

/**
 * Identity related API
 *
 */
interface IdentityApi {

    /**
     * 提交身份证
     */
    @POST("/ark/settle/submitUserIdentifyInfo")
    fun submitIdentity(@Body params: HashMap<String, Any?>): m_2<HttpResponse<IdentityBean>>

    /**
     * 身份证删除
     */
    @POST("/ark/settle/deleteUserIdentifyInfo")
    fun deleteIdentity(@Body params: HashMap<String, Long>): m_2<HttpResponse<Any>>

    /**
     * 身份证列表
     */
    @POST("/ark/settle/getUserIdentifyInfo")
    fun getIdentityList(@Body params: HashMap<String, Int>): m_2<HttpResponse<IdentityListBean>>

    /**
     * 获取身份认证说明
     */
    @GET("/ark/settle/getUserIdentifyMsg")
    fun getVerifyMessage(): m_2<HttpResponse<VerifyDescriptionBean>>
}
