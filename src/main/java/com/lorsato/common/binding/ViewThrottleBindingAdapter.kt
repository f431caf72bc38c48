package com.lorsato.common.binding

import android.os.SystemClock
import android.view.View

/** Click listeners that ignore a second click within 500 ms. */
object ViewThrottleBindingAdapter {
    private const val INTERVAL = 500L

    @JvmStatic
    fun setThrottleClick(view: View, listener: View.OnClickListener?) {
        var last = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - last >= INTERVAL) {
                last = now
                listener?.onClick(it)
            }
        }
    }
}
