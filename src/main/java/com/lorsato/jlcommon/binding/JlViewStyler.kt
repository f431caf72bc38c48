package com.lorsato.jlcommon.binding

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.databinding.BindingAdapter

/**
 * Binding adapters that give a view a rounded background drawn in code.
 */
object JlViewStyler {
    /**
     * A rounded rectangle with a border; sizes in pixels.
     */
    @JvmStatic
    @BindingAdapter(value = ["strokeWidth", "strokeColor", "solidColor", "strokeRadius"])
    fun setStrokeBackground(view: View, strokeWidth: Float, strokeColor: Int, solidColor: Int, radius: Float) {
        view.background = GradientDrawable().apply {
            setColor(solidColor)
            setStroke(strokeWidth.toInt(), strokeColor)
            cornerRadius = radius
        }
    }
}
