/*
 * Drives LoginActivity on Robolectric against BackendServer. routeMainTo maps the main route to
 * the empty MainPage, so a finished login shows up as that activity starting. setUp builds a new
 * login page for each test. click performs a click and then idles the main looper, so toasts and
 * page changes are in place for the next assertion.
 */
package com.lorsato.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.lorsato.login.ui.login.LoginActivity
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
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer
import testsupport.routeMainTo
import testsupport.startBackend
import testsupport.typePhoneAndCode
import testsupport.waitFor

/** The login page's agreement gate in front of both logins (WeChat login asks the WeChat SDK, no WeChat here), and the phone login. */
@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {

    class MainPage : Activity()

    private lateinit var server: BackendServer
    private lateinit var login: LoginActivity

    @Before
    fun setUp() {
        server = startBackend()
        routeMainTo(MainPage::class.java)
        login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun loginWaitsForTheAgreement() {
        // Before the agreement box is ticked, the WeChat button only shows the permission tip.
        click(R.id.btn_wechat_login)
        assertEquals(login.getString(R.string.login_permission_tip2), ShadowToast.getTextOfLatestToast())
        click(R.id.cb_protocol)
        click(R.id.btn_wechat_login)
        // Once ticked, the button gets past the gate, and the auth-failed text that follows shows
        // it did.
        assertEquals(login.getString(R.string.login_wechat_auth_failed), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPhoneLoginWithTheSentCodeReachesMain() {
        phonePage()
        typePhoneAndCode(login, server, "13800000001")
        click(R.id.btn_phone_submit)

        var main: Intent? = null
        // Stores the started intent in main because nextStartedActivity removes it from the queue,
        // so it can be read only once.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { main = it } != null }
        assertEquals(MainPage::class.java.name, main?.component?.className)
        assertTrue(login.isFinishing)
    }

    @Test
    fun anEmptyPhoneAndAWrongCodeAreRefused() {
        phonePage()
        click(R.id.btn_send_code)
        assertEquals(login.getString(R.string.login_phone_hint), ShadowToast.getTextOfLatestToast())
        // The empty-phone check comes before any request, so the send-code path is never hit.
        assertEquals(0, server.calls("/member/soul/sendAuthCode"))

        typePhoneAndCode(login, server, "13800000001")
        // A code of "0" replaces the one typePhoneAndCode entered.
        login.findViewById<EditText>(R.id.et_code).setText("0")
        click(R.id.btn_phone_submit)
        // The server's rejection message is shown as a toast, and the page stays open.
        waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)
    }

    private fun phonePage() {
        click(R.id.cb_protocol)
        click(R.id.btn_phone_login)
    }

    private fun click(id: Int) {
        login.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
