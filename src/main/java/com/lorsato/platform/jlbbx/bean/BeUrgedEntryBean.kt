package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.queryBeUrgedList answer. */
class BeUrgedEntryBean
