package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.getTordaVexShareInfo answer. */
class AutoSyncMaterialEntryBean
