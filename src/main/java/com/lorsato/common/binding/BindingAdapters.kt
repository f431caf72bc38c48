package com.lorsato.common.binding

import android.graphics.drawable.GradientDrawable
import android.view.View

/** Binding adapters the generated bindings of the pages call. */

fun bindRoundBackground(view: View, color: Int, radius: Float) {
    view.background = GradientDrawable().apply {
        setColor(color)
        cornerRadius = radius
    }
}

/** Visible for true, gone for false. */
fun bindVisible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

/** Gone for true, visible for false. */
fun bindGone(view: View, gone: Boolean) {
    view.visibility = if (gone) View.GONE else View.VISIBLE
}

/** A filled background whose four corners (top-left, top-right, bottom-right, bottom-left) have their own radius. */
fun bindCornersBackground(view: View, color: Int, topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
    view.background = GradientDrawable().apply {
        setColor(color)
        cornerRadii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
    }
}
