package com.lorsato.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.lorsato.utils.device.StatusBarUtil

/**
 * Spacer as tall as the status bar, so that content under a transparent status bar starts below
 * it.
 */
class JLFitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = StatusBarUtil.getStatusBarHeight(context)
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }
}
