package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.queryTordaVexList answer. */
class TordaVexEntryBean
