package com.lorsato.common.utils

/**
 * A response with status false, raised where a call needs a successful answer.
 */
class StatusFalseException(message: String? = null) : Exception(message)
