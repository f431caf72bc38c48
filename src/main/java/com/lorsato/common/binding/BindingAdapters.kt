@file:JvmMultifileClass
@file:JvmName("BindingAdaptersKt")

package com.lorsato.common.binding

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorsato.common.R
import com.lorsato.common.utils.toImageUrl
import com.lorsato.jlcommon.binding.JlViewStyler
import com.lorsato.jlcommon.binding.VisibilityHelper
import listadapter.BaseItemAdapter
import listadapter.ListItem
import listadapter.ListItemsAdapter

/** Binding adapters the generated bindings of the pages call. */

/** Greys the view out while the app-wide global style is on. */
fun bindGlobalStyle(view: View, enabled: Boolean) {
    if (enabled) {
        val paint = Paint().apply { colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) }) }
        view.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    } else {
        view.setLayerType(View.LAYER_TYPE_NONE, null)
    }
}

fun bindRoundBackground(view: View, color: Int, radius: Float) {
    view.background = GradientDrawable().apply {
        setColor(color)
        cornerRadius = radius
    }
}

/** With [disableAnimation] the list changes without item animations. */
fun setupRecycler(view: RecyclerView, disableAnimation: Boolean) {
    if (disableAnimation) view.itemAnimator = null
}

/** Visible for true, gone for false. */
fun bindVisible(view: View, visible: Boolean) = VisibilityHelper.bindVisible(view, visible)

/** Visible for true, invisible (keeping its room) for false. */
fun bindShown(view: View, shown: Boolean) {
    view.visibility = if (shown) View.VISIBLE else View.INVISIBLE
}

fun bindRecyclerVisible(view: RecyclerView, visible: Boolean) = VisibilityHelper.bindVisible(view, visible)

/** Keeps the view's tracking data on the view. */
fun bindTrack(view: View, trackModel: Any?) {
    view.setTag(R.id.common_track_model, trackModel)
}

/** Loads [newUrl] unless it is the url loaded before ([oldUrl]). */
fun bindImageUrl(view: ImageView, oldUrl: String?, newUrl: String?) {
    if (newUrl.isNullOrEmpty() || newUrl == oldUrl) return
    Glide.with(view).load(newUrl.toImageUrl()).into(view)
}

/** Hands the list to the view's item adapter. */
fun bindItems(view: RecyclerView, list: List<*>?) {
    (view.adapter as? BaseItemAdapter)?.updateData(list?.filterIsInstance<ListItem>())
}

/** Gone for true, visible for false. */
fun bindGone(view: View, gone: Boolean) {
    view.visibility = if (gone) View.GONE else View.VISIBLE
}

/** A filled background whose four corners (top-left, top-right, bottom-right, bottom-left) have their own radius. */
fun bindCornersBackground(view: View, color: Int, topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
    view.background = GradientDrawable().apply {
        setColor(color)
        cornerRadii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
    }
}

/** Hands the list to the view's adapter as its items. */
fun bindItemList(view: RecyclerView, list: List<ListItem>?) {
    (view.adapter as? ListItemsAdapter)?.setItems(list)
}

/** Hands the list to the view's adapter as the header items shown before its items. */
fun bindHeaderList(view: RecyclerView, list: List<ListItem>?) {
    (view.adapter as? ListItemsAdapter)?.setHeaders(list)
}

/** A [fill] background with a [width] px outline in [stroke] and corners of [radius] px. */
fun bindStrokeBackground(view: View, width: Float, stroke: Int, fill: Int, radius: Float) =
    JlViewStyler.setStrokeBackground(view, width, stroke, fill, radius)
