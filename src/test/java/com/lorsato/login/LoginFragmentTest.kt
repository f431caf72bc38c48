package com.lorsato.login

import android.os.Looper
import android.view.View
import com.lorsato.login.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The login page's agreement gate in front of both logins; WeChat login asks the WeChat SDK (no WeChat here). */
@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {

    @Test
    fun loginWaitsForTheAgreement() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        fun click(id: Int) {
            login.findViewById<View>(id).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        click(R.id.btn_wechat_login)
        assertEquals(login.getString(R.string.login_permission_tip2), ShadowToast.getTextOfLatestToast())
        click(R.id.cb_protocol)
        click(R.id.btn_wechat_login)
        assertEquals(login.getString(R.string.login_wechat_auth_failed), ShadowToast.getTextOfLatestToast())
    }
}
