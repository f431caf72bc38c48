package com.lorsato.common.net

/**
 * The backend's response envelope: [status] tells success, [entry] carries the data, [message] and
 * [responseCode] describe a failure.
 */
open class HttpResponse<out T>(
    val status: Boolean = false,
    val entry: T? = null,
    val message: String? = null,
    val responseCode: String? = null
)
