package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.registerBBx answer. */
class RegisterBean(val registerStatus: Boolean? = null)
