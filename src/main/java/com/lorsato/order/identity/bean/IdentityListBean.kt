package com.lorsato.order.identity.bean

/** Data of the IdentityApi.getIdentityList answer: one page of identities. */
class IdentityListBean {
    var list: List<IdentityBean>? = null
}
