package com.lorsato.login.ui.login

import com.lorsato.login.bean.LoginBean

/** Told when the invite-code step logged the user in. */
interface LoginSuccessListener {
    fun onLoginSuccess(bean: LoginBean)
}
