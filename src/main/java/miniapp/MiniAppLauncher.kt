package miniapp

import com.lorsato.common.app.LorsatoApp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import config.JlBbxConfigure

/**
 * Opens a WeChat mini program (the material circle's authorisation page) through the WeChat SDK.
 * The result comes back as the ACTION_AUTH_STATUS_CHANGE broadcast after the page is shown again.
 */
class MiniAppLauncher private constructor() {
    private var listener: ((String?) -> Unit)? = null

    /** Receives the mini program's extra message when WeChat answers. */
    fun setListener(listener: ((String?) -> Unit)?) {
        this.listener = listener
    }

    fun launch(appOriginalId: String, path: String, extData: Any?, miniProgramType: Int): Boolean {
        val api = WXAPIFactory.createWXAPI(LorsatoApp.getContext(), JlBbxConfigure.getWxAppId(), true)
        val req = WXLaunchMiniProgram.Req().apply {
            userName = appOriginalId
            this.path = path
            this.miniprogramType = miniProgramType
            extData?.let { this.extData = it.toString() }
        }
        return api.sendReq(req)
    }

    companion object {
        private val launcher = MiniAppLauncher()

        @JvmStatic
        fun getInstance(): MiniAppLauncher = launcher
    }
}
