package com.lorsato.common.utils

/** A flag the backend sends as a boolean, a number (non-zero = true) or a string. */
fun Any?.toBooleanValue(): Boolean = when (this) {
    is Boolean -> this
    is Number -> toInt() != 0
    is String -> this == "1" || equals("true", ignoreCase = true)
    else -> false
}
