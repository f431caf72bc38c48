package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.addOrUpdateGroup answer. */
class AddOrUpdateGroupBean
