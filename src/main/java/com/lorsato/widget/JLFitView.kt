package com.lorsato.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.lorsato.utils.device.StatusBarUtil

/** An empty view as tall as the status bar, so content below it clears a transparent status bar. */
class JLFitView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), StatusBarUtil.getStatusBarHeight(context).toInt())
    }
}
