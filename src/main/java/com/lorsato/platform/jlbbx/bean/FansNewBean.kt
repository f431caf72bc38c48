package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.listApplyRecordResult answer. */
class FansNewBean
