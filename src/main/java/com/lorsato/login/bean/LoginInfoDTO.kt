package com.lorsato.login.bean

/** The logged-in account of a [LoginBean]: its mobile number (empty when none is bound) and user id. */
class LoginInfoDTO(
    val mobile: String? = null,
    val cuserId: Long? = null
)
