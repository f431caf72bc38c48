package share

import com.lorsato.common.app.LorsatoApp
import com.lorsato.wechat.bean.WechatPayBean
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import wechat.WechatAuthListener
import wechat.WechatPayListener

/**
 * The app's WeChat side over the WeChat SDK: the login authorisation (asks the WeChat app, whose
 * answer comes back through [onAuthResp]), WeChat pay (answer through [onPayResp]) and opening a
 * WeChat mini program.
 */
class ShareManager private constructor() {

    private var wxApi: IWXAPI? = null

    /** The WeChat SDK's handle to the WeChat app (made on first use). */
    var api: IWXAPI
        get() = wxApi ?: WXAPIFactory.createWXAPI(LorsatoApp.getContext(), APP_ID, true)
            .also { it.registerApp(APP_ID); wxApi = it }
        set(value) {
            wxApi = value
        }

    private var authListener: WechatAuthListener? = null

    private var payListener: WechatPayListener? = null

    /** Asks WeChat for a login auth code; without WeChat (or when it can't be asked) the listener fails at once. */
    fun authWechat(listener: WechatAuthListener) {
        val req = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "login"
        }
        authListener = listener
        if (!api.isWXAppInstalled || !api.sendReq(req)) {
            authListener = null
            listener.onFailed(BaseResp.ErrCode.ERR_UNSUPPORT)
        }
    }

    /** The WeChat app's answer to [authWechat]. */
    fun onAuthResp(resp: SendAuth.Resp) {
        val listener = authListener ?: return
        authListener = null
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) listener.onSucceed(resp.code) else listener.onFailed(resp.errCode)
    }

    fun isAppInstalled(appId: String): Boolean = api.isWXAppInstalled

    /** Asks WeChat to pay; false when the request could not be handed to WeChat. */
    fun pay(payBean: WechatPayBean, extData: String?, listener: WechatPayListener?): Boolean {
        val req = PayReq().apply {
            appId = payBean.appid
            partnerId = payBean.partnerid
            prepayId = payBean.prepayid
            nonceStr = payBean.noncestr
            timeStamp = payBean.timestamp
            packageValue = "Sign=WXPay"
            sign = payBean.sign
            this.extData = extData
        }
        payListener = listener
        val sent = api.sendReq(req)
        if (!sent) payListener = null
        return sent
    }

    /** The WeChat app's answer to [pay]. */
    fun onPayResp(resp: BaseResp) {
        val listener = payListener ?: return
        payListener = null
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) listener.onSucceed() else listener.onFailed(resp.errCode)
    }

    /** Opens the page [path] of the mini program [userName] (type 0 release, 1 test, 2 preview). */
    fun launchMiniProgram(userName: String?, path: String?, extData: String?, type: Int): Boolean {
        val req = WXLaunchMiniProgram.Req().apply {
            this.userName = userName
            this.path = path
            this.extData = extData
            miniprogramType = type
        }
        return api.sendReq(req)
    }

    companion object {
        const val APP_ID = "YOUR_WECHAT_APP_ID"
        private val manager by lazy { ShareManager() }

        @JvmStatic
        fun getInstance(): ShareManager = manager
    }
}
