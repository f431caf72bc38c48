package com.lorsato.common.exception

/**
 * A backend answer whose status is false: its response code and message.
 */
class ApiStatusFailException(val code: String?, message: String?) : Exception(message)
