package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.querySpuMaterialWindowListV2 answer. */
class MaterialShareResourceEntryBean
