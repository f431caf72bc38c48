/*
 * Converts between points, pixels and dp through the context's display metrics.
 */
package com.lorsato.utils.device

import android.content.Context
import android.util.TypedValue

/**
 * Conversions between design units (pt, dp) and pixels.
 */
object DimensionUtil {

    @JvmStatic
    fun pt2px(context: Context, pt: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, pt, context.resources.displayMetrics).toInt()

    /**
     * Example: 300px at density 3.0 gives 100f dp.
     */
    @JvmStatic
    fun px2dp(context: Context, px: Int): Float = px / context.resources.displayMetrics.density
}
