package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.queryUserConfig answer: the user's switches (configType 1 = the rights switch). */
class UserSwitchBean(val configList: List<Config>? = null) {
    class Config(val configType: Int? = null, val configValue: String? = null)
}
