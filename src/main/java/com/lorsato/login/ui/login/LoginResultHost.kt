package com.lorsato.login.ui.login

import com.lorsato.login.bean.LoginBean

/** The activity hosting the login page, told of a finished login or of one still lacking a phone. */
interface LoginResultHost {
    fun onLoginSuccess(bean: LoginBean)
    fun onUpdateLoginData(bean: LoginBean)
}
