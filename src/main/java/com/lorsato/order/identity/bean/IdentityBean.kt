package com.lorsato.order.identity.bean

/** Data of the IdentityApi.submitIdentity answer. */
class IdentityBean
