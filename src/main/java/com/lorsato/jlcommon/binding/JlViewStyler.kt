package com.lorsato.jlcommon.binding

import android.graphics.drawable.GradientDrawable
import android.view.View

/** Backgrounds drawn in code. */
object JlViewStyler {

    /** A rounded rectangle of [fillColor] with a [stroke]-wide border of [strokeColor]. */
    @JvmStatic
    fun setStrokeBackground(view: View, stroke: Float, strokeColor: Int, fillColor: Int, radius: Float) {
        view.background = GradientDrawable().apply {
            setColor(fillColor)
            setStroke(stroke.toInt().coerceAtLeast(1), strokeColor)
            cornerRadius = radius
        }
    }
}
