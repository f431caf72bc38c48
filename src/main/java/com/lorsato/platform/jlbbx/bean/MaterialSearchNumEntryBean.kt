package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.queryMaterialSearchStat answer. */
class MaterialSearchNumEntryBean
