package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.selectSendGrouping answer. */
class TordaVexSelectSendGroupingBean
