package com.lorsato.common.utils

/** Image addresses sized for where they are shown (the image service's resize parameter). */
object ImageUrlUtil {

    /** [url] resized to [width] px wide; an address that already carries a process parameter is kept. */
    fun scaledUrl(url: String, width: Int): String {
        if (url.isEmpty() || width <= 0 || url.contains("x-oss-process")) return url
        val separator = if (url.contains("?")) "&" else "?"
        return "$url${separator}x-oss-process=image/resize,w_$width,m_lfit"
    }
}
