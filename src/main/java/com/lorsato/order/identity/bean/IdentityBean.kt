package com.lorsato.order.identity.bean

/** Data of the IdentityApi.submitIdentity answer, and one identity of the list. */
class IdentityBean {
    var identifyId: Long = 0
    var realName: String? = null
    var identifyCard: String? = null
}
