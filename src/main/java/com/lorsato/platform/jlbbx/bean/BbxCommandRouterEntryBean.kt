package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.getRouterByCommand answer. */
class BbxCommandRouterEntryBean(val router: String? = null)
