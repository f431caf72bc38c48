package com.lorsato.widget.floatframelayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The frame of a floating image over a page (the resource-place image). */
class JlFloatFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
