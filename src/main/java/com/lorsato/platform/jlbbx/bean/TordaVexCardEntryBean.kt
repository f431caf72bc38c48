package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.queryTordaVexCard answer. */
class TordaVexCardEntryBean
