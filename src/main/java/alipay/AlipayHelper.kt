package alipay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.alipay.sdk.app.PayTask

/** Pays an order through the Alipay SDK (the app or its web cashier) and reports the outcome on the main thread. */
object AlipayHelper {

    private const val RESULT_SUCCESS = "9000"

    /** Hands the order string to Alipay and waits for its answer (runs off the main thread). */
    var payTask: (Activity, String) -> Map<String, String>? = { activity, orderInfo ->
        PayTask(activity).payV2(orderInfo, true)
    }

    fun pay(orderInfo: String, activity: Activity, listener: AlipayListener?) {
        val main = Handler(Looper.getMainLooper())
        Thread {
            val status = try {
                payTask(activity, orderInfo)?.get("resultStatus")
            } catch (e: Exception) {
                null
            }
            main.post {
                if (status == RESULT_SUCCESS) listener?.onSucceed() else listener?.onFailed(status)
            }
        }.start()
    }
}
