@file:JvmMultifileClass
@file:JvmName("BindingAdaptersKt")

package com.lorsato.common.binding

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorsato.autotrack.AutoTrack
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/* Binding adapters of the pages with a pull-to-refresh list and gradient headers (the income account page). */

/** A background running from [start] over [middle] to [end], at [angle] degrees (0 = left to right, 90 = bottom to top). */
fun bindGradientBackground(view: View, start: Int, middle: Int, end: Int, angle: Int) {
    val orientation = when (((angle % 360) + 360) % 360) {
        90 -> GradientDrawable.Orientation.BOTTOM_TOP
        180 -> GradientDrawable.Orientation.RIGHT_LEFT
        270 -> GradientDrawable.Orientation.TOP_BOTTOM
        else -> GradientDrawable.Orientation.LEFT_RIGHT
    }
    view.background = GradientDrawable(orientation, intArrayOf(start, middle, end))
}

/** Text painted with a horizontal gradient from [start] to [end] ([angle] 0); equal colours give a plain colour. */
fun bindGradientTextColor(view: TextView, start: Int, end: Int, angle: Int) {
    view.setTextColor(start)
    if (start == end) {
        view.paint.shader = null
        return
    }
    val width = view.paint.measureText(view.text.toString())
    view.paint.shader = LinearGradient(0f, 0f, width, 0f, start, end, Shader.TileMode.CLAMP)
}

fun bindRefreshColor(view: SmartRefreshLayout, color: Int) {
    view.setPrimaryColors(color)
}

fun bindImageDrawable(view: ImageView, drawable: Drawable?) {
    view.setImageDrawable(drawable)
}

fun bindRefreshListener(view: SmartRefreshLayout, listener: OnRefreshLoadMoreListener?) {
    view.setOnRefreshLoadMoreListener(listener)
}

/** Reports the exposure of [track] once the view is attached to a window. */
fun bindExposureTrack(view: View, track: Any?) {
    if (track == null) return
    view.post { if (view.isAttachedToWindow && view.isShown) AutoTrack.getInstance().trackExposure(track, "") }
}

/** True ends a running refresh. */
fun bindFinishRefresh(view: SmartRefreshLayout, finish: Boolean) {
    if (finish) view.finishRefresh()
}

/** True ends a running load-more. */
fun bindFinishLoadMore(view: SmartRefreshLayout, finish: Boolean) {
    if (finish) view.finishLoadMore()
}

fun bindEnableRefresh(view: SmartRefreshLayout, enabled: Boolean) {
    view.setEnableRefresh(enabled)
}

fun bindEnableLoadMore(view: SmartRefreshLayout, enabled: Boolean) {
    view.setEnableLoadMore(enabled)
}
