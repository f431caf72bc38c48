package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.removeGroup answer. */
class RemoveGroupBean
