/*
 * Dims the whole layout with a translucent black mask except for a rounded cut-out, then its
 * children are drawn above the mask.
 */
package com.lorsato.widget.highlight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Guide overlay: dims everything except a highlighted region, with its children (the guide art)
 * drawn on top.
 */
class JlHighLightLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = MASK_COLOR }
    /**
     * Even-odd filling turns the region added inside the full-size rectangle into a hole, so the
     * mask paints only around it.
     */
    private val path = Path().apply { fillType = Path.FillType.EVEN_ODD }
    private var region: RoundRectRegion? = null

    init {
        // FrameLayout skips onDraw by default; without this the mask is never painted.
        setWillNotDraw(false)
    }

    fun setRegion(region: RoundRectRegion) {
        this.region = region
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        path.reset()
        path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        region?.addTo(path)
        canvas.drawPath(path, maskPaint)
        super.onDraw(canvas)
    }

    private companion object {
        val MASK_COLOR = Color.argb(0xB3, 0, 0, 0)
    }
}
