package com.lorsato.jlcommon.binding

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * Binding adapters for a view's visibility and height.
 */
object VisibilityHelper {
    /**
     * Shown when true, gone otherwise.
     */
    @JvmStatic
    @BindingAdapter("bindVisible")
    fun bindVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Height in pixels.
     */
    @JvmStatic
    @BindingAdapter("viewHeight")
    fun setHeight(view: View, height: Float) {
        val params = view.layoutParams ?: return
        params.height = height.toInt()
        view.layoutParams = params
    }
}
