package com.lorsato.login.ui.login

import com.lorsato.login.bean.LoginBean

/** What the login page's fragments ask of the activity hosting them: the next login pages. */
interface LoginHost {
    fun goPhoneLogin()
    fun goPhoneBind()

    /** Shows agreement [flag]: 1 privacy policy, 2 service agreement, 3 shop-manager login agreement. */
    fun goProtocol(flag: Int)

    fun goLoginFailedHelp(
        code: String,
        isCompanyNotExist: Boolean,
        needUpgrade: Boolean,
        isWechatLogin: Boolean,
        errorCode: Int,
        loginBean: LoginBean?
    )
}
