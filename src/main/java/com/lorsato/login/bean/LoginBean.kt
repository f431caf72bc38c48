package com.lorsato.login.bean

/** Data of the LoginApi.wxLogin answer. */
class LoginBean(
    val loginInfoDTO: LoginInfoDTO? = null
)
