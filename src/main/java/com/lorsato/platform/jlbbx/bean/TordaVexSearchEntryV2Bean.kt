package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.queryTordaVexSearchListV2 answer. */
class TordaVexSearchEntryV2Bean
