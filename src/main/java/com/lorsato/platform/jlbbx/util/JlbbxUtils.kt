package com.lorsato.platform.jlbbx.util

import com.lorsato.common.utils.fixUrl as fixedUrl
import com.lorsato.common.utils.toJson as asJson

/**
 * Small helpers of the material centre: image URLs as the backend sends them made loadable, and
 * objects handed to Flutter pages as JSON.
 */
object JlbbxUtils {

    /** A protocol-relative URL ("//host/...") gets https; null becomes "". */
    fun fixUrl(url: String?): String = url.fixedUrl()

    fun toJson(any: Any): String = any.asJson()
}
