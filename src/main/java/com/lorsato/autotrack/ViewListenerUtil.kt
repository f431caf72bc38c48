package com.lorsato.autotrack

import android.view.View

/**
 * Sets click listeners on views (the tracked way the pages and generated bindings use).
 */
object ViewListenerUtil {

    @JvmStatic
    fun setOnClickListener(view: View?, listener: (View) -> Unit) {
        view?.setOnClickListener { listener(it) }
    }

    @JvmStatic
    fun setOnClickListener(view: View?, listener: View.OnClickListener?) {
        view?.setOnClickListener(listener)
    }

    @JvmStatic
    fun bindListener(view: View?, listener: View.OnClickListener?) {
        view?.setOnClickListener(listener)
    }
}
