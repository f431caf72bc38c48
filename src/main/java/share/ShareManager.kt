package share

import android.content.Context
import com.lorsato.common.app.LorsatoApp
import com.lorsato.wechat.bean.WechatPayBean
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXVideoFileObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import wechat.WechatAuthListener
import wechat.WechatPayListener
import java.io.File

/**
 * The app's WeChat side over the WeChat SDK: the login authorisation (asks the WeChat app, whose
 * answer comes back through [onAuthResp]), shares to a WeChat chat WeChat pay (answer through [onPayResp]) and mini-program launches.
 */
class ShareManager private constructor() {

    private var wxApi: Pair<Context, IWXAPI>? = null

    /** The SDK handle of the current application (a JVM host makes a new application per test). */
    var api: IWXAPI
        get() = wxApi?.takeIf { it.first === LorsatoApp.getContext() }?.second
            ?: WXAPIFactory.createWXAPI(LorsatoApp.getContext(), APP_ID, true).also {
                it.registerApp(APP_ID)
                wxApi = LorsatoApp.getContext() to it
            }
        set(value) {
            wxApi = LorsatoApp.getContext() to value
        }

    private var authListener: WechatAuthListener? = null

    private var payListener: WechatPayListener? = null

    /** Whether the WeChat app is there to talk to (the SDK's own check of its package and signature). */
    fun isAppInstalled(appId: String): Boolean = api.isWXAppInstalled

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

    /** Sends the image at [imagePath] to a WeChat chat. */
    fun shareImage(context: Context, title: String, description: String, imagePath: String): Boolean {
        val message = WXMediaMessage(WXImageObject().apply { this.imagePath = imagePath }).apply {
            this.title = title
            this.description = description
        }
        return sendToChat(message, "img")
    }

    /** Sends the video [file] to a WeChat chat. */
    fun shareVideo(context: Context, file: File): Boolean =
        sendToChat(WXMediaMessage(WXVideoFileObject(file.path)), "video")

    /** Sends [message] to a WeChat chat (the session scene). */
    fun sendToChat(message: WXMediaMessage, type: String): Boolean = send(message, type, SendMessageToWX.Req.WXSceneSession)

    /** Sends [message] to WeChat in [scene] (a chat or Moments). */
    fun send(message: WXMediaMessage, type: String, scene: Int): Boolean {
        val req = SendMessageToWX.Req().apply {
            transaction = transaction(type)
            this.message = message
            this.scene = scene
        }
        return api.sendReq(req)
    }

    /** Opens the mini program [userName] at [path] in WeChat. */
    fun launchMiniProgram(userName: String?, path: String?, extData: String?, miniProgramType: Int): Boolean {
        val req = WXLaunchMiniProgram.Req().apply {
            this.userName = userName
            this.path = path
            this.extData = extData
            this.miniprogramType = miniProgramType
        }
        return api.sendReq(req)
    }

    private fun transaction(type: String) = type + System.currentTimeMillis()

    companion object {
        const val APP_ID = "YOUR_WECHAT_APP_ID"
        private val manager by lazy { ShareManager() }

        @JvmStatic
        fun getInstance(): ShareManager = manager
    }
}
