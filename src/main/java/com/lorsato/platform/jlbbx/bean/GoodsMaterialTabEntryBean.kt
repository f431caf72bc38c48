package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.getMaterialCount answer. */
class GoodsMaterialTabEntryBean
