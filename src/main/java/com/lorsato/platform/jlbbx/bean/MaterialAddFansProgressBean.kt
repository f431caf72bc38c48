package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.queryAutoAddFansTask answer: materials shared so far and needed (isComplete 1 = unlocked). */
class MaterialAddFansProgressBean(
    val currentCount: String? = null,
    val targetCount: String? = null,
    val isComplete: Int? = null
)
