package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.queryStatis answer. */
class MaterialHomeInfoEntryBean
