package com.lorsato.login

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.lorsato.login.ui.login.InviteCodeFragment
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
import testsupport.startBackend

/** The invite-code step of a phone login (phone + SMS code from the login page) against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class InviteCodeLoginTest {

    class MainPage : Activity()

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = startBackend()
        ARouter.getInstance().addRouteGroup { atlas ->
            atlas["/main/module"] = RouteMeta.build(RouteType.ACTIVITY, MainPage::class.java,
                "/main/module", "main", null, -1, Int.MIN_VALUE)
        }
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun inviterIsLookedUpAndAValidCodeLogsIn() {
        val login = inviteStep("123456")
        val root = login.findViewById<android.view.View>(R.id.login_container)
        root.findViewById<android.view.View>(R.id.btn_query_inviter).performClick()
        await { root.findViewById<TextView>(R.id.tv_inviter_nickname).text.takeIf { it.isNotEmpty() } }
        assertEquals("邀请人", root.findViewById<TextView>(R.id.tv_inviter_nickname).text.toString())

        root.findViewById<android.view.View>(R.id.btn_commit).performClick()
        val main = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(MainPage::class.java.name, main.component?.className)
        assertTrue(login.isFinishing)
    }

    @Test
    fun aWrongSmsCodeIsToldAndStaysOnThePage() {
        val login = inviteStep("000000")
        login.findViewById<android.view.View>(R.id.btn_commit).performClick()

        assertEquals("验证码错误", await { ShadowToast.getTextOfLatestToast() })
        assertFalse(login.isFinishing)
    }

    /** The login page on the invite-code step for phone 13800000001 with [smsCode], the code LX1001 typed. */
    private fun inviteStep(smsCode: String): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val step = InviteCodeFragment().apply {
            arguments = bundleOf("phone_num" to "13800000001", "verify_code" to smsCode, "key_new_user" to true)
        }
        login.supportFragmentManager.beginTransaction().replace(R.id.login_container, step).commitNow()
        login.findViewById<EditText>(R.id.et_invite_code).setText("LX1001")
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
