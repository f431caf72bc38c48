/*
 * Starts MainActivity after registering the home and mine services from MainTestServices in
 * ARouter, and finds bottom tabs by the title text in each tab's custom view. The tests cover the
 * start tab from the "identifier" extra, reloading on reselect, the brand tab's Flutter page, the
 * cart badge, the mine tip and the double-back exit. Badge and tip are re-checked through a pause
 * and resume of the controller.
 */
package com.lorsato.main

import android.content.Intent
import android.os.Looper
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.lorsato.common.app.LorsatoApp
import com.lorsato.common.utils.PreferenceUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer
import testsupport.startBackend

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = startBackend()
        MainTestServices.register(
            "/home/service" to MainTestServices.HomeService::class.java,
            "/usercenter/service" to MainTestServices.UsercenterService::class.java,
        )
    }

    @After
    fun tearDown() = server.stop()

    /**
     * setup() runs the activity up to resumed, so its tabs exist when a test reads them.
     */
    private fun start(intent: Intent = Intent()): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()

    /**
     * About a second in 50 ms steps, idling the main looper each time so backend replies posted to
     * it are handled.
     */
    private fun settle() {
        repeat(20) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private val MainActivity.tabs get() = findViewById<TabLayout>(R.id.tab_layout)

    /**
     * first throws NoSuchElementException when no tab has the title, failing the test at the
     * lookup.
     */
    private fun MainActivity.tab(title: String) =
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.customView!!.findViewById<android.widget.TextView>(R.id.tab_title).text == title }

    @Test
    fun tabsComeFromServicesStartTabFromExtrasAndReselectReloads() {
        val activity = start(Intent().putExtra("identifier", TabItem_USERCENTER)).get()
        val titles = (0 until activity.tabs.tabCount).map {
            activity.tabs.getTabAt(it)!!.customView!!.findViewById<android.widget.TextView>(R.id.tab_title).text.toString()
        }
        assertEquals("首页", titles.first())
        assertEquals("我的", titles.last())
        val mine = activity.tab("我的")
        assertTrue(mine.isSelected)

        val home = activity.tab("首页")
        home.select()
        shadowOf(Looper.getMainLooper()).idle()
        // The resumed TabFragment is the home page just selected.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<MainTestServices.TabFragment>()
            .first { it.isResumed }
        val loads = page.loads
        home.select()
        // There is no idle between the second select and the check, so reselecting the current tab
        // must call lazyLoad again within select() itself.
        assertEquals(loads + 1, page.loads)

        activity.tab(activity.getString(R.string.main_tab_brand)).select()
        shadowOf(Looper.getMainLooper()).idle()
        val brand = activity.supportFragmentManager.fragments
            .filterIsInstance<com.idlefish.flutterboost.containers.FlutterBoostFragment>().single()
        // The test expects the brand tab's page to be a FlutterBoostFragment whose view text
        // begins with the "/category" route.
        assertTrue((brand.requireView() as android.widget.TextView).text.startsWith("/category"))
    }

    @Test
    fun cartBadgeShowsTheCountUpTo99Then99Plus() {
        // CartService answers fetchCartCount with MainTestServices.count at once, so each value
        // set below is what the next resume reads.
        MainTestServices.register("/shoppingcart/service" to MainTestServices.CartService::class.java)
        MainTestServices.count = 7
        val controller = start()
        val badge = controller.get().tab("购物车").customView!!.findViewById<android.widget.TextView>(R.id.tab_badge)
        assertEquals(View.VISIBLE, badge.visibility)
        assertEquals("7", badge.text)

        MainTestServices.count = 100
        controller.pause().resume()
        // 100 is above 99, so the badge shows "99+"; a count of 0 then hides it.
        assertEquals("99+", badge.text)

        MainTestServices.count = 0
        controller.pause().resume()
        assertEquals(View.GONE, badge.visibility)
    }

    @Test
    fun mineTipShowsForANewVersionThenFollowsUnpaidOrders() {
        // An older stored version makes the mine tab's tip show on start.
        PreferenceUtils.putString(PreferenceUtils.PreferenceKey.KEY_LAST_APP_VERSION, "0.0.1")
        val controller = start()
        val activity = controller.get()
        val tip = activity.tab("我的").customView!!.findViewById<View>(R.id.tab_tip)
        assertEquals(View.VISIBLE, tip.visibility)

        activity.tab("我的").select()
        settle()
        assertEquals(LorsatoApp.appContext().appVersion,
            PreferenceUtils.getString(PreferenceUtils.PreferenceKey.KEY_LAST_APP_VERSION))
        // Opening the mine tab stores the current version, yet the tip stays visible while the
        // orders below are unpaid.
        assertEquals(View.VISIBLE, tip.visibility)

        // Marking both orders paid on the backend and resuming re-checks the tip, and with no
        // unpaid orders left it hides.
        server.markPaid("880001")
        server.markPaid("880002")
        controller.pause().resume()
        settle()
        assertEquals(View.GONE, tip.visibility)
    }

    @Test
    fun backExitsOnlyOnASecondPressWithinTwoSeconds() {
        val activity = start().get()
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        assertEquals(activity.getString(R.string.main_prompt_exit), ShadowToast.getTextOfLatestToast())

        // The second press follows at once, well inside two seconds, so the activity finishes.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    private companion object {
        const val TabItem_USERCENTER = MainActivity.TabItem.IDENTITY_USERCENTER
    }
}
