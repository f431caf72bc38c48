package com.lorsato.common.helper.bean

/** What a share event reports to tracking: the share, its type and image, and the page/entity shared. */
class ShareDataCollectBean {
    var shareId: String = ""
    var shareType: String = ""
    var shareImage: String = ""
    var shareEntity: String = ""
    var sharePage: String = ""
    var sharePageId: String = ""
}
