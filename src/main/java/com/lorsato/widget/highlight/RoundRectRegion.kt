package com.lorsato.widget.highlight

import android.graphics.Path
import android.graphics.RectF

/**
 * A rounded rectangle left clear by a [JlHighLightLayout]; coordinates in the layout's pixels.
 */
class RoundRectRegion(private val rect: RectF, private val rx: Float, private val ry: Float) {
    fun addTo(path: Path) {
        path.addRoundRect(rect, rx, ry, Path.Direction.CW)
    }
}
