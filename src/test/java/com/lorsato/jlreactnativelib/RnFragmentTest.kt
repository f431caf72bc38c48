/*
 * Opens an RnFragment subclass in a FragmentActivity and checks which JS bundles its React host
 * loads. Host supplies no packages, and Screen swaps it in as the fragment's host so that
 * RnBundleLoader can later inspect that host's catalyst instance. open registers a JS-load
 * listener on the RNManager singleton that records each URL with its success flag. It then
 * attaches the screen with bundle-file arguments and idles the looper so loading runs before any
 * assertion.
 */
package com.lorsato.jlreactnativelib

import android.app.Application
import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.facebook.react.ReactPackage
import com.facebook.react.ReactRootView
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.lorsato.jlreactnativelib.manager.RNManager
import com.lorsato.jlreactnativelib.model.RNLoadType
import com.lorsato.jlreactnativelib.ui.RnFragment
import com.lorsato.jlreactnativelib.view.JlReactNativeHost
import listener.JsLoadTimeListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import util.RnBundleLoader

/** An RN screen (RnFragment) starting its module through the RN host, as RnActivity hosts it. */
@RunWith(RobolectricTestRunner::class)
class RnFragmentTest {

    class Host(app: Application) : JlReactNativeHost(app) {
        override fun getPackages(): List<ReactPackage> = emptyList()
    }

    class Screen : RnFragment() {
        val host = Host(RuntimeEnvironment.getApplication())
        override val reactNativeHost: JlReactNativeHost get() = host
    }

    /**
     * Implements DefaultHardwareBackBtnHandler, which React Native calls for back presses it does
     * not handle; here finishing is enough.
     */
    class HostActivity : FragmentActivity(), DefaultHardwareBackBtnHandler {
        override fun invokeDefaultOnBackPressed() = finish()
    }

    private val jsLoads = mutableListOf<Pair<String, Boolean>>()

    private fun open(notSubpackage: Boolean): Screen {
        RNManager.instance.setJsLoadTimeListener(object : JsLoadTimeListener {
            override fun onJsLoad(url: String, timeMs: Long, success: Boolean) { jsLoads += url to success }
            override fun onInitReactInstanceManager(timeMs: Long) {}
            override fun onDownload(url: String, timeMs: Long, success: Boolean) {}
        })
        val screen = Screen().apply {
            // The last argument chooses between a split and a whole package. The path and the
            // module name "Shop" are the values the tests later assert on.
            arguments = RnFragment.createArguments(RNLoadType.BUNDLE_FILE, "/data/rn/shop.bundle", "Shop", null, false, notSubpackage)
        }
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    @Test
    fun splitPackageLoadsIntoTheRunningInstanceAndTheModuleStarts() {
        val screen = open(notSubpackage = false)
        // The container's first child is the ReactRootView, started with the module name taken
        // from the arguments.
        val root = screen.requireView().findViewById<FrameLayout>(R.id.jlrn_fl_rn_container).getChildAt(0) as ReactRootView
        assertEquals("Shop", root.jsModuleName)
        // In split mode the asset base bundle loads first and the screen's bundle is added to the
        // same instance after it.
        assertEquals(listOf("assets://index.android.bundle", "/data/rn/shop.bundle"),
            RnBundleLoader.catalystInstance(screen.host)!!.loadedScripts)
        // The listener sees only the added bundle, reported with a success flag of false.
        assertEquals(listOf("/data/rn/shop.bundle" to false), jsLoads)
    }

    @Test
    fun wholePackageIsTheHostsBundle() {
        val screen = open(notSubpackage = true)
        // With notSubpackage true, the screen's bundle is the only script, with no base bundle
        // loaded before it.
        assertEquals(listOf("/data/rn/shop.bundle"), RnBundleLoader.catalystInstance(screen.host)!!.loadedScripts)
    }
}
