package com.lorsato.share.bean

/** A generated share: poster or card [image], the mini-program [route]/[originalId]/[title], and its tracking id. */
class ShareBean {
    var trackShareId: String? = null
    var image: String? = null
    var route: String? = null
    var originalId: String? = null
    var title: String? = null
}
