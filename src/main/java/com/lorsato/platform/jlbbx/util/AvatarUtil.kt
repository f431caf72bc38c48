package com.lorsato.platform.jlbbx.util

/**
 * Avatar URLs of the material platform: scheme-less URLs get https, null becomes "".
 */
object AvatarUtil {
    fun getImageUrl(url: String?): String = url?.let { convertImageUrl(it) } ?: ""

    fun formatAvatarUrl(url: String?): String = getImageUrl(url)

    fun formatAvatar(url: String?): String = getImageUrl(url)
}
