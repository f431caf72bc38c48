package com.lorsato.jlcommon.binding

import android.view.View

/** Visibility from a flag. */
object VisibilityHelper {

    /** Visible for true, gone for false. */
    @JvmStatic
    fun bindVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
