package com.lorsato.order.identity.bean

/** Data of the IdentityApi.getVerifyMessage answer. */
class VerifyDescriptionBean
