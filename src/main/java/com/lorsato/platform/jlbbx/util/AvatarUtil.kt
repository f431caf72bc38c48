package com.lorsato.platform.jlbbx.util

import com.lorsato.common.utils.fixUrl

/**
 * Avatar URLs of the material platform: scheme-less URLs get https, null becomes "".
 */
object AvatarUtil {
    fun getImageUrl(url: String?): String = url.fixUrl()

    fun formatAvatarUrl(url: String?): String = getImageUrl(url)

    fun formatAvatar(url: String?): String = getImageUrl(url)
}
