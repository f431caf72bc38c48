package com.lorsato.common.utils

import android.webkit.CookieManager
import env.config.EnvConfig

/**
 * What the app passes to its web and Flutter pages: the cookie the app holds for the API host.
 */
object AppInfoHelper {

    @JvmStatic
    fun getCookie(): String = try {
        CookieManager.getInstance().getCookie(EnvConfig.getApiHost()).orEmpty()
    } catch (e: Exception) {
        ""
    }
}
