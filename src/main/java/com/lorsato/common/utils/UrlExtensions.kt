package com.lorsato.common.utils

/** A full address: a protocol-relative one ("//host/...") gets https. */
fun String.formatUrl(): String = toImageUrl()
