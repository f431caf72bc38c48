/*
 * Collects the login, session and invite endpoints as Retrofit declarations. Most return an RxJava
 * Observable, which sends the request only once it is subscribed to. sendAuthCode and bindMobile
 * suspend instead, so they must run in a coroutine. Of all these calls, only sendAuthCode sends
 * the gateway:jlGateway header. Calls with a body take a caller-built HashMap, so parameter names
 * and types are not checked at compile time.
 */
package app.login.api

import com.lorsato.common.net.HttpResponse
import com.lorsato.login.bean.DeliveryGuideBean
import com.lorsato.login.bean.InviterBean
import com.lorsato.login.bean.LoginBean
import com.lorsato.login.bean.UserInfoBean
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import io.reactivex.Observable

interface LoginApi {

    /**
     * 微信登录
     */
    @POST("/member/auth/wx/login")
    fun wxLogin(@Body params:HashMap<String,Any>):Observable<HttpResponse<LoginBean>>

    /**
     * 获取用户信息
     */
    @GET("/ark/user/getUserInfo")
    fun fetchUserInfo():Observable<HttpResponse<UserInfoBean>>

    /**
     * 刷新session
     */
    @GET("/member/auth/resetSessionTime")
    fun resetSessionTime():Observable<HttpResponse<Unit>>

    /**
     * The payload is typed Any, so no specific bean is parsed from the reply.
     */
    @POST("/member/soul/sendAuthCode")
    @Headers("gateway:jlGateway")
    suspend fun sendAuthCode(@Body params:HashMap<String,Any>):HttpResponse<Any>

    /**
     * Yields the same LoginBean type as wxLogin, so both login routes can share the same result
     * handling.
     */
    @POST("/member/auth/mobile/login")
    fun mobileLogin(@Body params:HashMap<String,Any>):Observable<HttpResponse<LoginBean>>

    /**
     * This is a suspend function, unlike mobileLogin, which returns Observable.
     */
    @POST("/member/auth/bindMobile")
    suspend fun bindMobile(@Body params:HashMap<String,Any>):HttpResponse<Any>

    /**
     * 登出
     */
    @GET("/member/logout.do")
    fun logout():Observable<HttpResponse<Any>>

    /**
     * The delivery guide shown to new users on the invite-code page.
     */
    @GET("/member/invite/deliveryGuide")
    fun getDeliveryGuide():Observable<HttpResponse<DeliveryGuideBean>>

    /**
     * The owner of an invite code.
     */
    @POST("/member/invite/queryInviter")
    fun queryInviter(@Body params:HashMap<String,Any>):Observable<HttpResponse<InviterBean>>
}
