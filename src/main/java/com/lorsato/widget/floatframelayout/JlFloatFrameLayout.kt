package com.lorsato.widget.floatframelayout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Container of a page's floating entry (the resource-place image over the page's content).
 */
class JlFloatFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
