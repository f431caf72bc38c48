package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.shareFxbNote answer. */
class MaterialAppletCardEntryBean
