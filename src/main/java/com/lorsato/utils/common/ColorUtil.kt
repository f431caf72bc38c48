package com.lorsato.utils.common

import android.graphics.Color

/**
 * Colours from the backend's colour strings.
 */
object ColorUtil {

    /** The colour [color] ("#RRGGBB", "#AARRGGBB"), or [default] when it is not one. */
    @JvmStatic
    fun parseColor(color: String?, default: Int): Int = try {
        Color.parseColor(color)
    } catch (e: Exception) {
        default
    }
}
