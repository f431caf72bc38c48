package vc

import app.login.api.LoginApi
import com.lorsato.common.net.HttpResponse
import com.lorsato.login.bean.DeliveryGuideBean
import com.lorsato.login.bean.InviterBean
import com.lorsato.login.bean.LoginBean
import io.reactivex.Observable

/**
 * The login calls of [LoginApi] with their request bodies: WeChat login by auth code, phone login by
 * SMS code (both optionally with an invite code), sending that SMS code, binding a phone, the inviter
 * of a code and the new-user delivery guide.
 */
class LoginRepository(private val api: LoginApi) {

    fun wechatLogin(authCode: String): Observable<HttpResponse<LoginBean>> =
        api.wxLogin(hashMapOf("code" to authCode))

    fun loginByAuthCode(authCode: String, inviteCode: String): Observable<HttpResponse<LoginBean>> =
        api.wxLogin(hashMapOf("code" to authCode, "inviteCode" to inviteCode))

    fun loginByVerifyCode(phone: String, verifyCode: String, inviteCode: String): Observable<HttpResponse<LoginBean>> =
        api.mobileLogin(hashMapOf("mobile" to phone, "code" to verifyCode, "inviteCode" to inviteCode))

    suspend fun sendAuthCode(phone: String): HttpResponse<Any> =
        api.sendAuthCode(hashMapOf("mobile" to phone))

    suspend fun bindMobile(phone: String, verifyCode: String): HttpResponse<Any> =
        api.bindMobile(hashMapOf("mobile" to phone, "code" to verifyCode))

    fun queryInviter(inviteCode: String): Observable<HttpResponse<InviterBean>> =
        api.queryInviter(hashMapOf("inviteCode" to inviteCode))

    fun getDeliveryGuide(): Observable<HttpResponse<DeliveryGuideBean>> = api.getDeliveryGuide()
}
