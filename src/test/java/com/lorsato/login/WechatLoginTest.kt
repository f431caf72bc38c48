/*
 * Drives the WeChat login on a Robolectric LoginActivity. askWechat taps the WeChat button and
 * hands the outgoing intent to WeChatApp, answer makes WeChatApp reply and runs the
 * WXEntryActivity it starts, and each test then checks what the login page did with that reply.
 * Started activities are read off the shadow application's queue, so each helper takes the intent
 * it expects and later checks see only newer ones. await idles the main looper while polling, so
 * replies posted back from other threads get handled.
 */
package com.lorsato.login

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.lorsato.common.utils.WhiteOffAccountHelper
import com.lorsato.login.ui.login.LoginActivity
import com.lorsato.main.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer
import stubs.wechat.WeChatApp
import testsupport.routeMainTo
import testsupport.startBackend
import testsupport.typePhoneAndCode

/**
 * WeChat login from the login page: the auth request to WeChat, its answer through WXEntryActivity, the login (not for a
 * deregistered account), the phone binding of an account without one, and the invite-code step of an unknown user.
 */
@RunWith(RobolectricTestRunner::class)
class WechatLoginTest {

    /**
     * Empty activity that setUp makes the main route point at, so a completed login shows up as a
     * started intent for this class.
     */
    class MainPage : Activity()

    private lateinit var server: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = startBackend()
        routeMainTo(MainPage::class.java)
        // Registers WeChat's package info with the shadow package manager, so the app's lookups of
        // the WeChat package succeed.
        shadowOf(app.packageManager).installPackage(WeChatApp.packageInfo())
        WeChatApp.reset()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun anAuthCodeFromWechatLogsIn() {
        val login = askWechat()
        answer("wx-code-100001", BaseResp.ErrCode.ERR_OK)
        // await returns the first started intent, waiting up to five seconds for the login to go
        // through.
        val main = await { shadowOf(app).nextStartedActivity }
        assertEquals(MainPage::class.java.name, main.component?.className)
        assertTrue(login.isFinishing)
    }

    @Test
    fun aCancelledAuthDoesNotLogIn() {
        val login = askWechat()
        // A cancelled answer carries no code; the page must show the auth-failed toast and stay
        // open.
        answer(null, BaseResp.ErrCode.ERR_USER_CANCEL)
        assertEquals(login.getString(R.string.login_wechat_auth_failed), ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)
    }

    @Test
    fun aDeregisteredAccountIsNotLoggedIn() {
        // Registers "100002" with WhiteOffAccountHelper before the login, and the test expects the
        // answer below to be refused for it.
        WhiteOffAccountHelper.getInstance(app).addAccount("100002")
        val login = askWechat()
        answer("wx-code-100002", BaseResp.ErrCode.ERR_OK)
        // takeIf yields null for any other toast text, so await keeps polling until this exact
        // message appears.
        await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "当前账号已注销，无法登录" } }
        assertFalse(login.isFinishing)
        // askWechat and answer already took their own intents off the queue, so null here means
        // the refusal started nothing.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun anAccountWithoutPhoneBindsOneAndLogsIn() {
        val login = askWechat()
        answer("wx-code-100003", BaseResp.ErrCode.ERR_OK)
        // The bind step is looked up on the same login page, so await waits until its submit
        // button exists.
        await { login.findViewById<View>(R.id.btn_phone_submit) }
        typePhoneAndCode(login, server, "13800000009")
        login.findViewById<View>(R.id.btn_phone_submit).performClick()

        assertEquals(MainPage::class.java.name, await { shadowOf(app).nextStartedActivity }.component?.className)
        assertEquals(1, server.calls("/member/auth/bindMobile"))
        assertTrue(login.isFinishing)
    }

    @Test
    fun anUnknownUserGetsTheInviteStep() {
        val login = askWechat()
        answer("wx-code-unknown", BaseResp.ErrCode.ERR_OK)
        // await takes the first toast shown after the answer, so the not-registered message must
        // come before any other.
        assertEquals("账号未注册", await { ShadowToast.getTextOfLatestToast() })
        val code = await { login.findViewById<EditText>(R.id.et_invite_code) }

        code.setText("LX0000")
        // Idling runs the posted main-looper tasks before the click.
        shadowOf(Looper.getMainLooper()).idle()
        login.findViewById<View>(R.id.btn_commit).performClick()
        await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "邀请码不存在" } }
        assertFalse(login.isFinishing)

        code.setText("LX1001")
        shadowOf(Looper.getMainLooper()).idle()
        login.findViewById<View>(R.id.btn_commit).performClick()
        assertEquals(MainPage::class.java.name, await { shadowOf(app).nextStartedActivity }.component?.className)
        assertTrue(login.isFinishing)
    }

    /** The login page after the agreement and a tap on WeChat login, the request received by WeChat. */
    private fun askWechat(): LoginActivity {
        // setup() takes the page through create, start and resume; the agreement box is ticked
        // before the WeChat tap, and idle runs the tap's posted work before the started intent is
        // read.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.cb_protocol).performClick()
        login.findViewById<View>(R.id.btn_wechat_login).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(WeChatApp.receive(shadowOf(app).nextStartedActivity))
        assertEquals("snsapi_userinfo", WeChatApp.lastAuth()?.scope)
        return login
    }

    /** WeChat's answer, delivered to the app's WXEntryActivity as the SDK starts it. */
    private fun answer(code: String?, errCode: Int) {
        // WeChatApp replies by starting an activity in the app, which must be WXEntryActivity;
        // building it from that intent runs the reply through the entry activity's own create
        // path.
        assertTrue(WeChatApp.answerAuth(app, code, errCode))
        val entry = shadowOf(app).nextStartedActivity
        assertEquals(WXEntryActivity::class.java.name, entry.component?.className)
        Robolectric.buildActivity(WXEntryActivity::class.java, entry).setup()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Each round idles the main looper, returns the first non-null value, and sleeps 20 ms. Once
     * five seconds pass, value is read once more and !! throws a NullPointerException. A value
     * that stays null therefore fails the test after about 250 rounds.
     */
    private fun <T> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        return value()!!
    }
}
