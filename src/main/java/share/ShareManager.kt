package share

import com.lorsato.common.app.LorsatoApp
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import wechat.WechatAuthListener

/**
 * The app's WeChat side over the WeChat SDK: the login authorisation (asks the WeChat app, whose
 * answer comes back through [onAuthResp]).
 */
class ShareManager private constructor() {

    private val api: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(LorsatoApp.getContext(), APP_ID, true).also { it.registerApp(APP_ID) }
    }

    private var authListener: WechatAuthListener? = null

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

    companion object {
        const val APP_ID = "YOUR_WECHAT_APP_ID"
        private val manager by lazy { ShareManager() }

        @JvmStatic
        fun getInstance(): ShareManager = manager
    }
}
