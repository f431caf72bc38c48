package com.lorsato.common.binding

import android.os.SystemClock
import android.view.View

/** Click listeners that ignore a second click within 500 ms. */
object ViewThrottleBindingAdapter {
    private const val INTERVAL = 500L

    @JvmStatic
    fun setThrottleClick(view: View, listener: View.OnClickListener?) = setThrottleClickListener(view, listener, INTERVAL)

    /** Like [setThrottleClick], with the window given in milliseconds. */
    @JvmStatic
    fun setThrottleClickListener(view: View, listener: View.OnClickListener?, intervalMs: Long) {
        var last = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (last == 0L || now - last >= intervalMs) {
                last = now
                listener?.onClick(it)
            }
        }
    }
}
