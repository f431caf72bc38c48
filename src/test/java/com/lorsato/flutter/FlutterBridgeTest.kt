/*
 * Calls the Flutter bridge as Dart would, by invoking methods on the nativeFlutterBridge channel
 * through the FlutterBoost engine's DartExecutor, with an Answer recording the native reply. The
 * tests cover the environment, network, version, cookie and user agent getters, tracking and
 * exception reports read back through ShadowLog, and the not-implemented and error replies. They
 * also cover add-to-cart through the SKU picker against a stub backend, pages and fragments from
 * the Flutter service, a captcha answer given through a dialog, and a native route pushed through
 * ARouter.
 */
package com.lorsato.flutter

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.util.Log
import android.webkit.CookieManager
import androidx.appcompat.app.AppCompatActivity
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.lorsato.exhibition.sku.ui.SkuSelectActivity
import env.config.EnvConfig
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import service.ServiceManager
import stubs.backend.BackendServer

/** The Flutter bridge as the app sets it up at start (LorsatoApp -> init), called as Dart would. */
@RunWith(RobolectricTestRunner::class)
class FlutterBridgeTest {

    /**
     * Records the channel's reply; error keeps only the error code and drops the message and
     * details.
     */
    private class Answer : MethodChannel.Result {
        var value: Any? = null
        var error: String? = null
        var notImplemented = false
        override fun success(result: Any?) { value = result }
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { error = errorCode }
        override fun notImplemented() { notImplemented = true }
    }

    /**
     * The Answer is returned as soon as invokeFromDart returns, and most tests read it at once;
     * the captcha test clicks the dialog and idles the main looper before reading.
     */
    private fun callFromDart(method: String, args: Map<String, Any?>?): Answer = Answer().also {
        FlutterBoost.instance().engine.dartExecutor.invokeFromDart("nativeFlutterBridge", method, args, it)
    }

    @Test
    fun dartCallsOnTheBridgeChannelReachFlutterCommonApi() {
        EnvConfig.env = "test"
        assertEquals("test", callFromDart("getBuildEnv", emptyMap()).value)
        val config = callFromDart("getNetworkConfig", emptyMap()).value as Map<*, *>
        assertEquals(EnvConfig.apiHost, config["baseUrl"])
        assertEquals(EnvConfig.apiHostGateway, config["gatewayBaseUrl"])
    }

    @Test
    fun gettersAnswerTheAppVersionCookieAndUserAgent() {
        Robolectric.buildActivity(Activity::class.java).setup()
        assertEquals("1.0.0", callFromDart("getAppVersion", null).value)
        // The cookie is set for the API host, and getCookie answers it back as the same string.
        CookieManager.getInstance().setCookie(EnvConfig.getApiHost(), "sid=42")
        assertEquals("sid=42", callFromDart("getCookie", null).value)
        // setProperty returns the previous value, which is restored below so later tests keep the
        // original agent; a null previous value means the property was unset, so it is cleared
        // instead.
        val agent = System.setProperty("http.agent", "Lorsato-UA")
        assertEquals("Lorsato-UA", callFromDart("getUA", null).value)
        if (agent == null) System.clearProperty("http.agent") else System.setProperty("http.agent", agent)
    }

    @Test
    fun trackDataAndFlutterExceptionsAreRecorded() {
        val track = callFromDart("trackData", mapOf("behaviourType" to "click", "currentPage" to "/category",
            "extra" to "{\"brandId\":5}"))
        assertEquals(null, track.error)
        // The bridge's tracking is logged under AutoTrack, so the last entry for that tag must
        // describe a BehaviourBean naming the click type and the key from extra.
        val tracked = ShadowLog.getLogsForTag("AutoTrack").last().msg
        assertTrue(tracked, tracked.startsWith("track BehaviourBean") && "click" in tracked && "brandId" in tracked)

        callFromDart("reportFlutterException", mapOf("stack" to "at main.dart:1"))
        // The report is logged at error level under TraceManager, with the stack appended to a
        // fixed prefix.
        val reported = ShadowLog.getLogsForTag("TraceManager").last()
        assertEquals(Log.ERROR, reported.type)
        assertEquals("flutter exception: at main.dart:1", reported.msg)
    }

    @Test
    fun addToShopCartOpensTheSkuPickerAndThePickReachesTheServerCart() {
        // Port 0 takes a free port; both hosts point at this one stub so gateway-routed calls
        // reach it too, and finally stops it even when an assert fails.
        val server = BackendServer.start(0)
        try {
            EnvConfig.apiHost = server.url()
            EnvConfig.apiHostGateway = server.url()
            val cart = ServiceManager.getShoppingCartService()!!
            // fetchCartCount answers through a callback, so count waits until the callback has set
            // n and then returns it.
            fun count(): Long { var n: Long? = null; cart.fetchCartCount { n = it }; waitFor { n != null }; return n!! }
            val before = count()
            // The bridge starts the picker from this activity, so the request for a result is read
            // from its shadow.
            val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            // pitemId is sent as a string and must arrive in the picker intent as the long 2001.
            callFromDart("addToShopCart", mapOf("pitemId" to "2001", "exhibitionId" to 3001, "sourceType" to "flutter"))

            val request = shadowOf(page).nextStartedActivityForResult
            assertEquals(SkuSelectActivity::class.java.name, request.intent.component?.className)
            assertEquals(2001L, request.intent.getLongExtra(SkuSelectActivity.KEY_PITEM_ID, 0))
            val picker = Robolectric.buildActivity(SkuSelectActivity::class.java, request.intent).setup().get()
            val rows = picker.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as android.widget.LinearLayout
            waitFor { rows.childCount > 0 }
            rows.getChildAt(0).performClick()
            shadowOf(page).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
            // count runs its own waitFor inside this one; the pick must raise the server cart
            // count by exactly one.
            waitFor { count() == before + 1 }
        } finally {
            server.stop()
        }
    }

    /**
     * Idles the main looper up to 100 times with 20 ms sleeps in between, about two seconds, then
     * fails.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("not reached")
    }

    @Test
    fun unknownMethodIsNotImplementedAndAFailingOneAnswersAnError() {
        // An unknown method name is answered with notImplemented, while a known method that throws
        // answers with an error code.
        assertTrue(callFromDart("noSuchMethod", emptyMap()).notImplemented)
        // trackData needs behaviourType
        assertEquals("Invoke native method failed", callFromDart("trackData", mapOf("currentPage" to "x")).error)
    }

    @Test
    fun flutterServiceOpensTheCategoryPageAndTheCaptchaTokenReachesDart() {
        val service = ServiceManager.getFlutterService()!!
        val app = RuntimeEnvironment.getApplication()
        // createIntent yields a JlBoostActivity intent, and the built page reports the route as
        // its url.
        val intent = service.createIntent(app, "/category", mapOf("isTab" to 1))
        val page = Robolectric.buildActivity(JlBoostActivity::class.java, intent).setup().get()
        assertEquals("/category", page.url)

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = service.createFragment("/category", mapOf("isTab" to 1))
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The created fragment's root view is a TextView whose text begins with the route.
        assertTrue((fragment.requireView() as TextView).text.startsWith("/category"))

        val answer = callFromDart("getCaptchaCodeToken", emptyMap())
        // getCaptchaCodeToken answers only after the alert it shows is confirmed: the positive
        // button is clicked and the main looper idled before the token, which begins with ticket-,
        // is read.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue((answer.value as String).startsWith("ticket-"))
    }

    /**
     * Target activity for the route registered below.
     */
    class NativePage : Activity()

    @Test
    fun nativeRoutePushFromFlutterOpensTheNativePage() {
        /**
         * The route group is added at runtime, so pushing /native/page from Dart can resolve it.
         */
        ARouter.getInstance().addRouteGroup { atlas ->
            atlas["/native/page"] = RouteMeta.build(RouteType.ACTIVITY, NativePage::class.java,
                "/native/page", "native", null, -1, Int.MIN_VALUE)
        }
        val flutterPage = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        /**
         * The page name carries the query id=7, which must reach the started NativePage intent as
         * a string extra.
         */
        FlutterBoost.instance().pushNativeRouteFromDart(FlutterBoostRouteOptions.Builder().pageName("/native/page?id=7").build())

        val started = shadowOf(flutterPage).nextStartedActivity
        assertEquals(NativePage::class.java.name, started.component?.className)
        assertEquals("7", started.getStringExtra("id"))
    }
}
