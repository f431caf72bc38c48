package com.lorsato.autotrack.bean

/**
 * A behaviour event: its type ("view", "click", "share" ...), page, block, object and features, and
 * for shares what was shared where.
 */
class BehaviourBean {
    var behaviorType: String? = null
    var currentPage: String? = null
    var currentBlock: String? = null
    var currentObjId: String? = null
    var features: HashMap<String, Any?>? = null
    var shareId: String? = null
    var shareType: String? = null
    var shareImage: String? = null
    var shareEntity: String? = null
    var sharePage: String? = null
    var sharePageId: String? = null
}
