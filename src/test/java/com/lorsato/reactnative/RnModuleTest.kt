/*
 * Robolectric tests that drive a React Native page from start to finish. The RN service fetches
 * module Shop from the local backend, the /rn/module route starts RnActivity with the downloaded
 * bundle path, and the page's CatalystInstance is reached through its ReactFragment so that
 * RNBridgeModule methods can be called the way JS calls them. Every test except the dev-link one
 * starts with openShop, so the download and the activity launch finish before any bridge call. A
 * new backend is started in setUp and stopped in tearDown, and some tests write the global
 * EnvConfig.env.
 */
package com.lorsato.reactnative

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactRootView
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.CatalystInstance
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.lorsato.common_service.service.rn.IRnService
import com.lorsato.common_service.service.rn.model.RnParamModel
import com.lorsato.jlreactnativelib.R
import com.lorsato.reactnative.ui.ReactFragment
import com.lorsato.reactnative.ui.RnActivity
import env.config.EnvConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import util.RnBundleLoader
import java.io.File
import testsupport.startBackend
import testsupport.waitFor

/** An RN page loaded from the stand-in backend and opened by route /rn/module, its bridge module called as JS would. */
@RunWith(RobolectricTestRunner::class)
class RnModuleTest {

    /**
     * Assigned in setUp before each test; its url() is the prefix that uploaded file URLs are
     * checked against.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = startBackend()
    }

    @After
    fun tearDown() = server.stop()

    /** Loads module Shop through the RN service, then opens the route with the downloaded bundle. */
    private fun openShop(): RnActivity {
        // Set only from onLoaded, so it stays null until the load succeeds; the failure callbacks
        // are empty, so a failed download shows up only as waitFor running out and the !! below
        // throwing.
        var bundlePath: String? = null
        // The cast throws if the /rn/service route resolves to anything other than an IRnService.
        val service = ARouter.getInstance().build("/rn/service").navigation() as IRnService
        service.loadRnPage(null, RnParamModel().apply { moduleName = "Shop" }, object : IRnService.Callback {
            override fun onLoaded(moduleName: String, bundlePath2: String, notSubpackage: Boolean, isDev: Boolean, businessParams: HashMap<String, String>?) {
                bundlePath = bundlePath2
            }
            override fun onDownloadFail() {}
            override fun onH5Load(url: String) {}
            override fun onConfigModelFail() {}
        })
        // Waits at most 5000 ms for onLoaded to report a path.
        waitFor(5000) { bundlePath != null }
        // Ties the file at the reported path to the requested module by looking for the module
        // name in its text.
        assertTrue(File(bundlePath!!).readText().contains("Shop"))

        // A bare FragmentActivity serves only as the navigation context; under Robolectric the
        // Intent it starts is recorded rather than launched.
        val caller = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // notSubpackage goes in as the string "true" because the route reads it through
        // withString.
        ARouter.getInstance().build("/rn/module").withString("moduleName", "Shop").withString("bundlePath", bundlePath)
            .withString("notSubpackage", "true").navigation(caller)
        // nextStartedActivity pops the recorded Intent, and building RnActivity from it hands the
        // route's extras to the page.
        val intent: Intent = shadowOf(caller).nextStartedActivity
        val activity = Robolectric.buildActivity(RnActivity::class.java, intent).setup().get()
        // Runs the posted main-thread work, such as attaching the fragment, before callers read
        // views or the bridge.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Requires exactly one ReactFragment (single throws otherwise), calls its getReactNativeHost
     * by reflection with access forced on, and gets the bridge for that host from RnBundleLoader;
     * the !! fails the test if there is no instance yet.
     */
    private fun RnActivity.catalyst(): CatalystInstance {
        val fragment = supportFragmentManager.fragments.filterIsInstance<ReactFragment>().single()
        val host = ReactFragment::class.java.getDeclaredMethod("getReactNativeHost").apply { isAccessible = true }
        return RnBundleLoader.catalystInstance(host.invoke(fragment) as ReactNativeHost)!!
    }

    @Test
    fun routeOpensTheRnPageWithTheServedBundleAndBackClosesIt() {
        val activity = openShop()
        // The first child of the RN container must be the ReactRootView, and its jsModuleName
        // shows which module was started.
        val root = activity.findViewById<android.view.ViewGroup>(R.id.jlrn_fl_rn_container).getChildAt(0) as ReactRootView
        assertEquals("Shop", root.jsModuleName)
        // Exactly one loaded script, and it ends in .bundle, so the page ran the downloaded file.
        assertTrue(activity.catalyst().loadedScripts.single().endsWith(".bundle"))
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun bridgeModuleAnswersAsJsCallsIt() {
        val activity = openShop()
        val js = activity.catalyst()
        // Set before getEnv so that its answer is known; the value stays in the global after this
        // test.
        EnvConfig.env = "test"
        assertEquals("test", js.invokeFromJs("RNBridgeModule", "getEnv"))
        assertNotNull(js.invokeFromJs("RNBridgeModule", "getCookie"))
        // Two calls give the same session id, so the id is stable within one run.
        assertEquals(js.invokeFromJs("RNBridgeModule", "getSessionId"), js.invokeFromJs("RNBridgeModule", "getSessionId"))

        js.invokeFromJs("RNBridgeModule", "openUrl", mapOf("openType" to 0, "url" to "ark://rn/module?moduleName=Other"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(RnActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)

        // Three bytes are written only so that a real file exists to upload.
        val photo = File(activity.cacheDir, "photo.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        var answer: ReadableMap? = null
        js.invokeFromJs("RNBridgeModule", "uploadFile", mapOf("filePaths" to listOf(photo.path), "scene" to "rn"),
            Callback { args -> answer = args[0] as ReadableMap })
        waitFor(5000) { answer != null }
        val urls = answer!!.getArray("result")!!.toArrayList()
        // Exactly one URL comes back, and it lies under the backend's /files/ path.
        assertTrue((urls.single() as String).startsWith(server.url() + "/files/"))

        // One poster entry of type 90001001 with an empty cardList is enough to open the share
        // sheet under the tag checked below.
        js.invokeFromJs("RNBridgeModule", "multiShare", mapOf("posterList" to listOf(mapOf("type" to 90001001)), "cardList" to emptyList<Any>()))
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("ShareDialogFragment"))
    }

    @Test
    fun withoutPosterListMultiShareSharesNothingAndUploadWithoutFilesAnswersAnError() {
        val activity = openShop()
        val js = activity.catalyst()
        // With only a cardList and no posterList, no share sheet is added, as the last assertion
        // checks.
        js.invokeFromJs("RNBridgeModule", "multiShare", mapOf("cardList" to listOf(mapOf("type" to 90001002))))
        var answer: ReadableMap? = null
        // With no filePaths, the callback still answers, but with an errorMsg instead of a result.
        js.invokeFromJs("RNBridgeModule", "uploadFile", mapOf("scene" to "rn"), Callback { args -> answer = args[0] as ReadableMap })
        waitFor(5000) { answer != null }
        assertEquals("filePaths is null", answer!!.getString("errorMsg"))
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("ShareDialogFragment"))
    }

    @Test
    fun chooseImageAnswersBothPickedFilesAndACancelledPickAnswersToo() {
        val activity = openShop()
        val answers = mutableListOf<ReadableArray>()
        fun pick(resultCode: Int, data: Intent?) {
            activity.catalyst().invokeFromJs("RNBridgeModule", "chooseImage", mapOf("count" to 9, "sourceType" to listOf("album")),
                Callback { args -> answers += args[0] as ReadableArray })
            shadowOf(Looper.getMainLooper()).idle()
            val picker = shadowOf(activity).nextStartedActivityForResult.intent
            assertEquals(Intent.ACTION_GET_CONTENT to "image/*", picker.action to picker.type)
            shadowOf(activity).receiveResult(picker, resultCode, data)
        }
        val uris = listOf("a.png", "b.png").map { Uri.fromFile(File(activity.filesDir, it).apply { writeBytes(ByteArray(5)) }) }
        // A multi-pick arrives as clipData: the first URI comes from newRawUri and the second from
        // addItem.
        pick(Activity.RESULT_OK, Intent().apply { clipData = ClipData.newRawUri(null, uris[0]).apply { addItem(ClipData.Item(uris[1])) } })
        waitFor(5000) { answers.isNotEmpty() }
        val files = answers.single().toArrayList().map { it as Map<*, *> }
        assertEquals(listOf("a.png", "b.png"), files.map { it["name"] })
        // Each answered path points to a readable file of the same 5 bytes, and size is reported
        // as the string "5".
        assertEquals(listOf("5", "5"), files.map { File(it["path"] as String).length().toString() })
        assertEquals(listOf("5", "5"), files.map { it["size"] })

        // A cancelled pick still answers, with an empty array, which becomes the second entry in
        // answers.
        pick(Activity.RESULT_CANCELED, null)
        assertEquals(0, answers[1].size())
    }

    @Test
    fun openUrlWithOpenTypeOneStartsTheBrowser() {
        // openType 1 hands the URL to an ACTION_VIEW Intent, with the URL as the data.
        openShop().catalyst().invokeFromJs("RNBridgeModule", "openUrl", mapOf("openType" to 1, "url" to "https://cdn.example/a.html"))
        val browser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://cdn.example/a.html", browser.action to browser.dataString)
    }

    @Test
    fun openUrlWithOnlyAUrlOpensTheWebPageInTheApp() {
        // With no openType, the URL opens in PrivacyWebViewActivity, passed as its "url" extra.
        openShop().catalyst().invokeFromJs("RNBridgeModule", "openUrl", mapOf("url" to "https://cdn.example/a.html"))
        val page = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(com.lorsato.login.ui.PrivacyWebViewActivity::class.java.name to "https://cdn.example/a.html",
            page.component?.className to page.getStringExtra("url"))
    }

    @Test
    fun aDevLinkSkipsTheConfigOnlyOutsideARelease() {
        val service = ARouter.getInstance().build("/rn/service").navigation() as IRnService
        val link = Uri.parse("ark://rn?params=" + Uri.encode("""{"moduleName":"Shop","env":"dev","bundleUrl":"http://localhost:1/x.bundle"}"""))
        // The same link gives notRequestFlag true under "daily" and false under "release".
        EnvConfig.env = "daily"
        assertTrue(service.parseRnParam(link).notRequestFlag)
        EnvConfig.env = "release"
        assertFalse(service.parseRnParam(link).notRequestFlag)
    }
}
