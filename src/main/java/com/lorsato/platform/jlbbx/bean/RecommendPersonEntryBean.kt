package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.queryRecommendUser answer. */
class RecommendPersonEntryBean
