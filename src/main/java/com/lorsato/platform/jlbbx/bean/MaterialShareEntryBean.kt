package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.queryWaterfallMaterialDetail answer. */
class MaterialShareEntryBean
