package com.lorsato.platform.jlbbx.bean.request

/** A recommended user to follow in a one-key follow. */
data class RequestRecommendPerson(val ltUserId: Long?, val bizUserId: Long?)
