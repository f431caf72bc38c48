package com.lorsato.common.utils

/** Whether there is an address at all (not null, not empty). */
fun String?.isNonEmptyUrl(): Boolean = !isNullOrEmpty()

/** Whether the string is a web address: http(s) or protocol-relative. */
fun String?.isValidUrl(): Boolean =
    this != null && (startsWith("http://") || startsWith("https://") || startsWith("//"))

/** The address to load: a protocol-relative one gets https. */
fun String.toFullUrl(): String = toImageUrl()
