package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.getValidAutoNotifyNum answer. */
class ValidAutoNotifyNumBean
