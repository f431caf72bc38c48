package com.lorsato.platform.jlbbx.util

import android.content.res.Resources

/** This many dp in pixels. */
val Int.toPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
