package com.lorsato.jlcommon.binding

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * Binding adapter for a view's visibility.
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
}
