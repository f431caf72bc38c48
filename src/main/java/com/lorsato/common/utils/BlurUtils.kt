package com.lorsato.common.utils

import android.content.Context
import android.graphics.Bitmap

/** Blurs a screenshot for dialog backgrounds: scaled down and back up with filtering. */
object BlurUtils {
    private const val SCALE = 8

    fun blur(context: Context, bitmap: Bitmap): Bitmap {
        val small = Bitmap.createScaledBitmap(
            bitmap, (bitmap.width / SCALE).coerceAtLeast(1), (bitmap.height / SCALE).coerceAtLeast(1), true
        )
        return Bitmap.createScaledBitmap(small, bitmap.width, bitmap.height, true)
    }
}
