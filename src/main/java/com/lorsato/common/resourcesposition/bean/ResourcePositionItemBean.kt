package com.lorsato.common.resourcesposition.bean

/**
 * One configured item of a resource slot: its image and size, where a click leads ([actionType] 2 =
 * save the picture), how long it shows (seconds) and when it is live (ms).
 */
class ResourcePositionItemBean(
    val id: Long = 0,
    val image: String? = null,
    val width: Number? = null,
    val height: Number? = null,
    val linkUrl: String? = null,
    val actionType: Int? = null,
    val duration: Int? = null,
    val startTime: Long? = null,
    val endTime: Long? = null
)
