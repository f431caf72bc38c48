// Stands in for the WeChat app on the pay side: the WeChat SDK hands it pay and mini-program
// requests (through the app's share.ShareManager), and it answers a pay request the way WeChat's
// answer reaches the app (ShareManager.onPayResp). The payment is not made unless a test's own call
// sets [WechatAppStandIn.paid].
package stubs.pay

import android.os.Handler
import android.os.Looper
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import java.lang.reflect.Proxy
import share.ShareManager

/** The WeChat app as the pay stand-in: installed, answers pay requests unpaid unless [paid] is set. */
object WechatAppStandIn {

    /** Whether WeChat answers a pay request as paid; only a test sets it. */
    @Volatile
    var paid = false

    /** The requests the app handed to WeChat. */
    val requests = mutableListOf<BaseReq>()

    /** Puts the stand-in behind the app's WeChat handle, unpaid and with no requests yet. */
    fun install() {
        paid = false
        requests.clear()
        ShareManager.getInstance().api = Proxy.newProxyInstance(
            IWXAPI::class.java.classLoader, arrayOf(IWXAPI::class.java)
        ) { _, method, args ->
            when (method.name) {
                "isWXAppInstalled", "registerApp", "openWXApp" -> true
                "getWXAppSupportAPI" -> Int.MAX_VALUE
                "sendReq" -> send(args[0] as BaseReq)
                else -> when (method.returnType) {
                    java.lang.Boolean.TYPE -> false
                    Integer.TYPE -> 0
                    else -> null
                }
            }
        } as IWXAPI
    }

    private fun send(req: BaseReq): Boolean {
        requests.add(req)
        if (req is PayReq) {
            val resp = PayResp().apply {
                prepayId = req.prepayId
                errCode = if (paid) BaseResp.ErrCode.ERR_OK else BaseResp.ErrCode.ERR_USER_CANCEL
            }
            Handler(Looper.getMainLooper()).post { ShareManager.getInstance().onPayResp(resp) }
        }
        return true
    }
}
