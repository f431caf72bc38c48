package com.lorsato.common.resourcesposition.bean

/** One resource of a slot: its image, size, link and the time it may show. */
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
