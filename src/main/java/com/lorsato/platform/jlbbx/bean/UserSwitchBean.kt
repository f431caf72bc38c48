package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.queryUserConfig answer. */
class UserSwitchBean
