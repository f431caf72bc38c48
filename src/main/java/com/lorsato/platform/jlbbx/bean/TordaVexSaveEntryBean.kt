package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.shopkeeperSave answer. */
class TordaVexSaveEntryBean
