package com.lorsato.login

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lorsato.login.ui.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import testsupport.routeMainTo
import testsupport.startBackend
import testsupport.typePhoneAndCode

/** The invite-code step of a phone login (phone + SMS code from the login page's phone page) against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class InviteCodeLoginTest {

    class MainPage : Activity()

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = startBackend()
        routeMainTo(MainPage::class.java)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun inviterIsLookedUpAndAValidCodeLogsIn() {
        val login = inviteStep()
        login.findViewById<View>(R.id.btn_query_inviter).performClick()
        val nickname = await { login.findViewById<TextView>(R.id.tv_inviter_nickname).text.takeIf { it.isNotEmpty() } }
        assertEquals("邀请人", nickname.toString())
        assertNull(login.supportActionBar) // the step's own title row is the only bar

        login.findViewById<View>(R.id.btn_commit).performClick()
        val main = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(MainPage::class.java.name, main.component?.className)
        assertTrue(login.isFinishing)
    }

    /**
     * The login page on the invite-code step: the phone page after the agreement, a phone with no account logged in with
     * the code sent to it (the server answers 20003), the code LX1001 typed.
     */
    private fun inviteStep(): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.cb_protocol).performClick()
        login.findViewById<View>(R.id.btn_phone_login).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        typePhoneAndCode(login, server, "13800000009")
        login.findViewById<View>(R.id.btn_phone_submit).performClick()
        await { login.findViewById<EditText>(R.id.et_invite_code) }.setText("LX1001")
        shadowOf(Looper.getMainLooper()).idle()
        return login
    }

    private fun <T> await(value: () -> T?): T {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing came within 5 s")
    }
}
