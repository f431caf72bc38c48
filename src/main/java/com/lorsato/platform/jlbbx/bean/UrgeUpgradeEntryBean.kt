package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.showUrgeUpdateEntrance answer: the urge dialog's title and the urge list's parameter. */
class UrgeUpgradeEntryBean(val title: String? = null, val param: String? = null)
