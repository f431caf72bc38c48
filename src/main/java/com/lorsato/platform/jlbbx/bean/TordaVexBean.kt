package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.queryTordaVexDetail answer. */
class TordaVexBean
