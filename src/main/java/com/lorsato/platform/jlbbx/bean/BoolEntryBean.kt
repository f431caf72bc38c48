package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.focusOperation answer. */
class BoolEntryBean
