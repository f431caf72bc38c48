package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.queryMaterialCenterEntranceStyle answer. */
class MaterialCenterEntranceEntryBean
