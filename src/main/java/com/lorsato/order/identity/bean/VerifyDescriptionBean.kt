package com.lorsato.order.identity.bean

/** Data of the IdentityApi.getVerifyMessage answer: the text the add page shows. */
class VerifyDescriptionBean {
    var title: String? = null
    var content: String? = null
}
