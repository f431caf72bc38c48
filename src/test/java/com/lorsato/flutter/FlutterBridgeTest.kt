package com.lorsato.flutter

import android.app.Activity
import android.content.DialogInterface
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostRouteOptions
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
import service.ServiceManager

/** The Flutter bridge as the app sets it up at start (LorsatoApp -> init), called as Dart would. */
@RunWith(RobolectricTestRunner::class)
class FlutterBridgeTest {

    private class Answer : MethodChannel.Result {
        var value: Any? = null
        var error: String? = null
        var notImplemented = false
        override fun success(result: Any?) { value = result }
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { error = errorCode }
        override fun notImplemented() { notImplemented = true }
    }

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
    fun unknownMethodIsNotImplementedAndAFailingOneAnswersAnError() {
        assertTrue(callFromDart("noSuchMethod", emptyMap()).notImplemented)
        // trackData needs behaviourType
        assertEquals("Invoke native method failed", callFromDart("trackData", mapOf("currentPage" to "x")).error)
    }

    @Test
    fun flutterServiceOpensTheCategoryPageAndTheCaptchaTokenReachesDart() {
        val service = ServiceManager.getFlutterService()!!
        val app = RuntimeEnvironment.getApplication()
        val intent = service.createIntent(app, "/category", mapOf("isTab" to 1))
        val page = Robolectric.buildActivity(JlBoostActivity::class.java, intent).setup().get()
        assertEquals("/category", page.url)

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = service.createFragment("/category", mapOf("isTab" to 1))
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertTrue((fragment.requireView() as TextView).text.startsWith("/category"))

        val answer = callFromDart("getCaptchaCodeToken", emptyMap())
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue((answer.value as String).startsWith("ticket-"))
    }

    class NativePage : Activity()

    @Test
    fun nativeRoutePushFromFlutterOpensTheNativePage() {
        ARouter.getInstance().addRouteGroup { atlas ->
            atlas["/native/page"] = RouteMeta.build(RouteType.ACTIVITY, NativePage::class.java,
                "/native/page", "native", null, -1, Int.MIN_VALUE)
        }
        val flutterPage = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        FlutterBoost.instance().pushNativeRouteFromDart(FlutterBoostRouteOptions.Builder().pageName("/native/page?id=7").build())

        val started = shadowOf(flutterPage).nextStartedActivity
        assertEquals(NativePage::class.java.name, started.component?.className)
        assertEquals("7", started.getStringExtra("id"))
    }
}
