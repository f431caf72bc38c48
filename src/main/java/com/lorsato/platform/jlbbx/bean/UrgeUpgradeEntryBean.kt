package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.showUrgeUpdateEntrance answer. */
class UrgeUpgradeEntryBean
