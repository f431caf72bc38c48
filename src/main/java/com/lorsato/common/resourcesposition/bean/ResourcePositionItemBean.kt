package com.lorsato.common.resourcesposition.bean

/**
 * One configured item of a resource slot: its image and size, where a click leads ([actionType] 2 =
 * save the picture), how long it shows (seconds) and when it is live (ms).
 */
class ResourcePositionItemBean {
    var id: Long = 0
    var image: String? = null
    var width: Number? = null
    var height: Number? = null
    var linkUrl: String? = null
    var actionType: Int? = null
    var duration: Int? = null
    var startTime: Long? = null
    var endTime: Long? = null
}
