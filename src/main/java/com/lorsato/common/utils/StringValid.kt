package com.lorsato.common.utils

/** Whether the string holds something to use (a route, a URL): not null and not blank. */
fun String?.isValid(): Boolean = !isNullOrBlank()
