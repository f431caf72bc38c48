/*
 * Launches SettingActivity and PushSettingActivity with Robolectric against a stub backend started
 * per test, and checks what their taps change: the login state, stored preferences, toasts and
 * started intents. Dialog buttons are reached through ShadowDialog's latest dialog, so each
 * confirm click acts on the dialog that the preceding tap opened. List titles are read with the
 * texts helper, which lays out the list first.
 */
package com.lorsato.usercenter.setting

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.provider.Settings
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorsato.common.utils.PreferenceUtils
import com.lorsato.login.ui.login.LoginActivity
import com.lorsato.usercenter.R
import com.lorsato.usercenter.setting.ui.PushSettingActivity
import com.lorsato.usercenter.setting.ui.SettingActivity
import com.lorsato.usercenter.setting.viewmodel.PushSettingViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import sc.UserManager
import stubs.backend.BackendServer
import testsupport.startBackend
import testsupport.waitFor

/** The settings page (logout, route list) and the notification settings (switches). */
@RunWith(RobolectricTestRunner::class)
class SettingScreensTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = startBackend()
    }

    @After
    fun tearDown() = server.stop()

    private fun RecyclerView.texts(id: Int): List<String> {
        // measure(0, 0) passes UNSPECIFIED specs, and layout then gives 2000 pixels of height so
        // rows become children; childCount counts only the laid-out rows, so any row beyond that
        // height would not be read.
        measure(0, 0); layout(0, 0, 1080, 2000)
        return (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }
    }

    @Test
    fun logoutAfterConfirmEndsTheSessionAndOpensLogin() {
        // Loads the user from the backend and waits until UserManager reports a login, so the
        // false result after logout comes from the logout itself.
        UserManager.syncUserInfo()
        waitFor(5000) { UserManager.isLogin() }
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        activity.findViewById<TextView>(R.id.tv_log_out).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.tv_confirm).performClick()
        assertFalse(UserManager.isLogin())
        // The activity started next must have LoginActivity as its component.
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun routeListShowsTheAboutEntriesAndRecommendSwitchIsSaved() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_route)
        // The route list fills asynchronously, so its titles are read only once the adapter has
        // rows.
        waitFor(5000) { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("用户协议", "隐私政策"), list.texts(R.id.tv_route_title))
        // Defaults to on; a row tap flips the switch and stores its new state.
        val switch = activity.findViewById<CompoundButton>(R.id.switch_recommend)
        assertTrue(switch.isChecked)
        activity.findViewById<android.view.View>(R.id.rl_recommend).performClick()
        // getBoolean is given true as its default, so a false result means that false was actually
        // stored.
        assertFalse(PreferenceUtils.getBoolean(PreferenceUtils.PreferenceKey.KEY_SHOPPING_PERSONALIZED_RECOMMENDATION, true))
    }

    @Test
    fun clearCacheShowsItsMessage() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // The clear runs only after the dialog's confirm button is pressed, and its toast is
        // awaited instead of being read right away.
        activity.findViewById<android.view.View>(R.id.rv_clear_cache).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_confirm).performClick()
        waitFor(5000) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.usercenter_setting_cache_cleared), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aMessageSwitchIsStoredAndAppPushOpensTheSystemSettings() {
        val controller = Robolectric.buildActivity(PushSettingActivity::class.java).setup()
        val list = controller.get().findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(listOf("接收消息通知", "订单消息", "活动消息"), list.texts(R.id.tv_title))
        // Row 1 is the second title listed above; its switch click must store false under
        // KEY_PUSH_ORDER, and the true default means only a stored value can pass.
        list.getChildAt(1).findViewById<CompoundButton>(R.id.sw_push).performClick()
        assertFalse(PreferenceUtils.getBoolean(PushSettingViewModel.KEY_PUSH_ORDER, true))

        // System notifications off: only the app-push row stays (read again on resume), and its tap
        // opens the system's notification settings.
        val nm = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        shadowOf(nm).setNotificationsEnabled(false)
        // pause followed by resume lets the activity read the notification state again, and idling
        // the main looper applies the resulting list change before the titles are read.
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("接收消息通知"), list.texts(R.id.tv_title))
        // The remaining row's switch is off, matching the disabled system notifications.
        assertFalse(list.getChildAt(0).findViewById<CompoundButton>(R.id.sw_push).isChecked)
        list.getChildAt(0).performClick()
        // Only the intent's action is checked, not its extras.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(controller.get()).nextStartedActivity.action)
    }
}
