// Stands in for the WeChat app (package com.tencent.mm), which can't be had here: what the WeChat
// SDK needs to find on the phone (the package with WeChat's signing certificate and its open-SDK
// version), and a record of the requests the SDK sends it (the intents it starts in WeChat).
package stubs.wechat

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX

/** The WeChat app on the phone, as far as the WeChat SDK talks to it. */
object WeChatApp {

    const val PACKAGE = "com.tencent.mm"

    /** WeChat's signing certificate, the one the SDK checks the package against. */
    private const val CERTIFICATE = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499"

    /** The open-SDK version WeChat announces (the SDK shares mini programs from 0x27000D00 on). */
    private const val OPEN_SDK_VERSION = 0x27000D00

    /** The requests received, oldest first: the extras of each intent the SDK started in WeChat. */
    val received = mutableListOf<Bundle>()

    /** The installed package as the package manager should list it. */
    fun packageInfo(): PackageInfo = PackageInfo().apply {
        packageName = PACKAGE
        @Suppress("DEPRECATION")
        signatures = arrayOf(Signature(CERTIFICATE))
        applicationInfo = ApplicationInfo().apply {
            packageName = PACKAGE
            metaData = Bundle().apply { putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", OPEN_SDK_VERSION) }
        }
    }

    /** Takes an intent the SDK started; false when it was not for WeChat. */
    fun receive(intent: Intent?): Boolean {
        if (intent?.component?.packageName != PACKAGE) return false
        received.add(intent.extras ?: Bundle())
        return true
    }

    /** The last chat message sent (share requests), as the SDK bundled it. */
    fun lastMessage(): SendMessageToWX.Req? = received.lastOrNull { it.containsKey("_wxapi_sendmessagetowx_req_scene") }
        ?.let { SendMessageToWX.Req(it) }

    /** The last login authorisation request, as the SDK bundled it. */
    fun lastAuth(): SendAuth.Req? = received.lastOrNull { it.containsKey("_wxapi_sendauth_req_scope") }
        ?.let { SendAuth.Req(it) }

    /**
     * Answers the last login authorisation as WeChat does: starts the app's `.wxapi.WXEntryActivity`
     * with the answer, the auth [code] or the error [errCode].
     */
    fun answerAuth(context: Context, code: String?, errCode: Int): Boolean {
        val req = lastAuth() ?: return false
        val resp = SendAuth.Resp().apply {
            this.errCode = errCode
            this.code = code
            state = req.state
            transaction = req.transaction
        }
        return MMessageActV2.send(context, MMessageActV2.Args().apply {
            targetPkgName = context.packageName
            bundle = Bundle().also {
                resp.toBundle(it)
                it.putString("wx_token_key", "com.tencent.mm.openapi.token")
            }
        })
    }

    fun reset() = received.clear()
}
