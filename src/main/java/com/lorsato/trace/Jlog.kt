package com.lorsato.trace

import android.util.Log

/**
 * Debug log of the app.
 */
object Jlog {

    @JvmStatic
    fun d(msg: String) {
        Log.d("Jlog", msg)
    }
}
