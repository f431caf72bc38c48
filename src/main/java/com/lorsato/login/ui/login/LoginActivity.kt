package com.lorsato.login.ui.login

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorsato.common.base.CBaseActivity
import com.lorsato.common.helper.RouterPageHelper
import com.lorsato.login.R
import com.lorsato.login.bean.LoginBean
import com.lorsato.login.ui.PrivacyWebViewActivity
import router.IntentParams
import sc.UserManager

/**
 * The login page (route /login/module): hosts the login fragment and the invite-code step, shows the
 * agreements, and on a finished login fetches the user and opens the main page as a new task.
 */
@Route(path = "/login/module")
class LoginActivity : CBaseActivity(), LoginHost, LoginResultHost, LoginSuccessListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login_activity)
        if (savedInstanceState == null) {
            addFragment(R.id.login_container, LoginFragment.createFragment())
        }
    }

    /** The phone-login page is not part of the app's code: nothing opens. */
    override fun goPhoneLogin() {
    }

    /** The phone-binding page is not part of the app's code: nothing opens. */
    override fun goPhoneBind() {
    }

    override fun goProtocol(flag: Int) {
        RouterPageHelper.getPageUrl(flag, this) { url ->
            if (url.isNotEmpty()) PrivacyWebViewActivity.start(this, url)
        }
    }

    /** The login-help page is not part of the app's code: nothing opens. */
    override fun goLoginFailedHelp(
        code: String,
        isCompanyNotExist: Boolean,
        needUpgrade: Boolean,
        isWechatLogin: Boolean,
        errorCode: Int,
        loginBean: LoginBean?
    ) {
    }

    /** May be told off the main thread (the invite-code step answers on its IO thread). */
    override fun onLoginSuccess(bean: LoginBean) {
        runOnUiThread {
            UserManager.syncUserInfo()
            IntentParams.goMain(this, true, "Login", null)
            finish()
        }
    }

    /** Kept by the phone-binding page, which is not part of the app's code. */
    override fun onUpdateLoginData(bean: LoginBean) {
    }
}
