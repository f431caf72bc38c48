package com.lorsato.platform.jlbbx.util

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.lorsato.common.utils.toImageUrl

/**
 * Shaped backgrounds for the binding adapters: solid colour, stroke, corner radius and a two-colour
 * gradient whose angle is a multiple of 45 degrees (0 = left to right).
 */
fun View.applyShapeBackground(
    shapeSolid: Int? = null,
    shapeStroke_color: Int? = null,
    shapeStroke_width: Float? = null,
    shapeCorner: Float? = null,
    shapeColors_angle: Int? = null,
    shapeColors: IntArray? = null
) {
    val drawable = GradientDrawable()
    shapeSolid?.let { drawable.setColor(it) }
    if (shapeStroke_width != null && shapeStroke_color != null) {
        drawable.setStroke(shapeStroke_width.toInt(), shapeStroke_color)
    }
    shapeCorner?.let { drawable.cornerRadius = it }
    if (shapeColors != null) {
        drawable.colors = shapeColors
        drawable.orientation = when (((shapeColors_angle ?: 0) % 360 + 360) % 360) {
            45 -> GradientDrawable.Orientation.BL_TR
            90 -> GradientDrawable.Orientation.BOTTOM_TOP
            135 -> GradientDrawable.Orientation.BR_TL
            180 -> GradientDrawable.Orientation.RIGHT_LEFT
            225 -> GradientDrawable.Orientation.TR_BL
            270 -> GradientDrawable.Orientation.TOP_BOTTOM
            315 -> GradientDrawable.Orientation.TL_BR
            else -> GradientDrawable.Orientation.LEFT_RIGHT
        }
    }
    background = drawable
}

/**
 * A solid background with its own radius per corner: top-left, top-right, bottom-right, bottom-left.
 */
fun applyRadiiBackground(view: View, solid: Int, c1: Float, c2: Float, c3: Float, c4: Float) {
    view.background = GradientDrawable().apply {
        setColor(solid)
        cornerRadii = floatArrayOf(c1, c1, c2, c2, c3, c3, c4, c4)
    }
}

/**
 * Image-host URLs without a scheme ("//host/path") get https; others stay as they are.
 */
fun convertImageUrl(url: String): String? = url.toImageUrl()
