package com.lorsato.order.identity.bean

/** Data of the IdentityApi.getIdentityList answer. */
class IdentityListBean
