/*
 * Answers calls that Flutter pages make over the bridge channel. It returns app, cookie and
 * network details, forwards tracking and exception data, and opens native flows such as the
 * captcha dialog and adding to the cart. Each method takes the call's argument map, which may be
 * null, and its return value becomes the channel reply. Methods that need a context use
 * FlutterBoost's current activity.
 */
package com.lorsato.flutter

import androidx.annotation.Keep
import com.idlefish.flutterboost.FlutterBoost
import com.lorsato.autotrack.AutoTrack
import com.lorsato.autotrack.bean.BehaviourBean
import com.lorsato.business.captcha.CaptchaDialog
import com.lorsato.common.net.UserAgentProvider
import com.lorsato.common.utils.AppInfoHelper
import com.lorsato.common.utils.toJson
import com.lorsato.common_service.service.exhibition.TrackModel
import com.lorsato.trace.Jlog
import com.lorsato.trace.TraceManager
import env.config.EnvConfig
import io.flutter.plugin.common.MethodChannel
import com.lorsato.common.utils.logException as logError
import service.ServiceManager
import org.json.JSONObject

// Methods are looked up by name through NativeBridgeHandler and receive the call arguments as a Map.
@Keep
class FlutterCommonApi {

    fun getAppVersion(args: Map<String, Any>?): String {
        val context = FlutterBoost.instance().currentActivity()
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }

    fun trackData(args: Map<String, Any>?) {
        if (args == null) {
            return
        }

        Jlog.d(args.toJson())
        // getString throws when behaviourType is missing, which ends the call before anything is
        // tracked; the other fields fall back to empty strings.
        val json = JSONObject(args)
        val bean = BehaviourBean()
        bean.behaviorType = json.getString("behaviourType")
        bean.currentObjId = json.optString("currentObjId")
        bean.currentPage = json.optString("currentPage")
        try {
            val extra = HashMap<String, Any?>()
            // extra arrives as a JSON string, and its top-level keys are copied into features. If
            // it is absent or not valid JSON, the exception is swallowed, features stays unset and
            // the event is still tracked.
            val extraJson = JSONObject(json.optString("extra"))
            val it: Iterator<String> = extraJson.keys()

            while (it.hasNext()) {
                val key = it.next()
                extra[key] = extraJson.opt(key)
            }

            bean.features = extra
        } catch (e: Throwable) {

        }

        AutoTrack.getInstance().track(bean)
    }

    /**
     * The reply is sent only when the dialog's callback fires, which is why this method takes the
     * Result instead of returning a value.
     */
    fun getCaptchaCodeToken(args: Map<String, Any>?, result: MethodChannel.Result) {
        val context = FlutterBoost.instance().currentActivity()
        CaptchaDialog.show(context, "YOUR_CAPTCHA_APP_ID") { result.success(it) }
    }

    fun getCookie(args: Map<String, Any>?): String? {
        return AppInfoHelper.getCookie()
    }

    fun getUA(args: Map<String, Any>?): String? {
        return UserAgentProvider.getUserAgent()
    }

    fun addToShopCart(args: Map<String, Any>?) {
        if (args == null) {
            return
        }
        try {
            // A missing or non-numeric pitemId ends the call without action, and a bad
            // exhibitionId falls back to 0.
            val pitemId = args["pitemId"]?.toString()?.toLongOrNull() ?: return
            val exhibitionId = args["exhibitionId"]?.toString()?.toLongOrNull() ?: 0L
            val sourceType = args["sourceType"]?.toString()
            val context = FlutterBoost.instance().currentActivity()
            // A non-empty sourceType is wrapped in TrackModel and sent as JSON; otherwise an empty
            // string is passed.
            ServiceManager.getExhibitionService()
                ?.addToShopCart(context, pitemId, exhibitionId, sourceType?.takeIf { it.isNotEmpty() }?.let { TrackModel(it).toJson() }
                    ?: "")
        } catch (e: Throwable) {
            e.logError()
        }
    }

    fun getBuildEnv(args: Map<String, Any>?): String? {
        return EnvConfig.getEnv()
    }

    /**
     * The proxy host and port come from JVM system properties and are empty strings when unset.
     */
    fun getNetworkConfig(args: Map<String, Any>?): Map<String, Any?>? =
        mutableMapOf("baseUrl" to EnvConfig.getApiHost(),
            "ip" to (System.getProperty("http.proxyHost", "") ?: ""),
            "port" to (System.getProperty("http.proxyPort", "") ?: "")
        ).apply {
            put("gatewayBaseUrl", EnvConfig.getApiHostGateway())
        }

    fun reportFlutterException(data: Map<String, Any>?) {
        data?:return
        // A missing or non-string stack is reported as an empty string.
        TraceManager.reportExceptionCommon((data.get("stack") as? String)?:"","flutter exception")
    }
}
