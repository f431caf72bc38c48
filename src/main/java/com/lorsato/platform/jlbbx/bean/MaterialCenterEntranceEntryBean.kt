package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.queryMaterialCenterEntranceStyle answer. */
class MaterialCenterEntranceEntryBean(
    val type: Int? = null,
    val icon: String? = null,
    val tip: String? = null,
    val othersUserId: Long? = null
)
