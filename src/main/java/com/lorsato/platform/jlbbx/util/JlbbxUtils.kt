package com.lorsato.platform.jlbbx.util

import com.google.gson.Gson
import com.lorsato.common.utils.toImageUrl

/**
 * Small helpers of the material centre: image URLs as the backend sends them made loadable, and
 * objects handed to Flutter pages as JSON.
 */
object JlbbxUtils {

    private val gson = Gson()

    /** A protocol-relative URL ("//host/...") gets https; null becomes "". */
    fun fixUrl(url: String?): String = url?.toImageUrl() ?: ""

    fun toJson(any: Any): String = gson.toJson(any)
}
