package com.lorsato.login.ui.login

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorsato.common.base.CBaseActivity
import com.lorsato.common.helper.RouterPageHelper
import com.lorsato.login.R
import com.lorsato.login.bean.LoginBean
import com.lorsato.login.ui.PrivacyWebViewActivity
import com.lorsato.login.viewmodel.LoginViewModel
import router.IntentParams
import sc.UserManager

/**
 * The login page (route /login/module): hosts the login fragment, the phone page and the invite-code step, shows the
 * agreements, and on a finished login fetches the user and opens the main page as a new task.
 */
@Route(path = "/login/module")
class LoginActivity : CBaseActivity(), LoginHost, LoginResultHost, LoginSuccessListener {

    private val vm: LoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login_activity)
        if (savedInstanceState == null) {
            addFragment(R.id.login_container, LoginFragment.createFragment())
        }
    }

    override fun goPhoneLogin() = showStep(PhoneLoginFragment.createFragment(bind = false))

    override fun goPhoneBind() = showStep(PhoneLoginFragment.createFragment(bind = true))

    override fun goProtocol(flag: Int) {
        RouterPageHelper.getPageUrl(flag, this) { url ->
            if (url.isNotEmpty()) PrivacyWebViewActivity.start(this, url)
        }
    }

    /**
     * A WeChat user the server has no account for (20003) gets the invite-code step with the auth
     * code. The server's message of any other failure is shown already; the login-help page for
     * those is not part of the app's code.
     */
    override fun goLoginFailedHelp(
        code: String,
        isCompanyNotExist: Boolean,
        needUpgrade: Boolean,
        isWechatLogin: Boolean,
        errorCode: Int,
        loginBean: LoginBean?
    ) {
        if (isCompanyNotExist && isWechatLogin) showStep(InviteCodeFragment.createFragment(code, "", "", true))
    }

    /** May be told off the main thread (the invite-code step answers on its IO thread). */
    override fun onLoginSuccess(bean: LoginBean) {
        runOnUiThread {
            UserManager.syncUserInfo()
            IntentParams.goMain(this, true, "Login", null)
            finish()
        }
    }

    /** Kept for the phone page in bind mode, which finishes this login once the phone is bound. */
    override fun onUpdateLoginData(bean: LoginBean) {
        vm.loginToBind = bean
    }

    /** Shows [step] over the current page of the container; back returns to that page. */
    fun showStep(step: Fragment) = replaceFragment(R.id.login_container, step, hideCurrent = true)
}
