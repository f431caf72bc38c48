/*
 * Data binding adapters for RecyclerView attributes, each acting only when its condition holds.
 * "onItems" hands a non-null list to a DataBindingAdapter, "setItems" passes the list, null
 * included, to a BaseItemAdapter, and "animationDisabled" removes animations. Each adapter reads
 * view.adapter at bind time, so the adapter must already be attached.
 */
package com.lorsato.jlcommon.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import listadapter.BaseItemAdapter
import listadapter.ListItem
import common.adapter.DataBindingAdapter

@BindingAdapter(value = ["onItems"], requireAll = false)
fun setItems(view: RecyclerView, list: List<ListItem>?) {
    val adapter = view.adapter
    // A null list or any other adapter type leaves the adapter's data untouched.
    if (adapter != null && list != null && adapter is DataBindingAdapter) {
        adapter.setData(list)
    }
}

@BindingAdapter(value = ["setItems"], requireAll = false)
fun updateItems(view: RecyclerView, list: List<ListItem>?) {
    // The safe cast yields null for a missing or different adapter, and then nothing happens.
    val adapter = view.adapter as? BaseItemAdapter?

    adapter?.updateData(list)
}

@BindingAdapter(value = ["animationDisabled"], requireAll = false)
fun setAnimationDisabled(view: RecyclerView, disabled: Boolean) {
    // False does nothing, so it never restores an animator that was removed earlier.
    if (disabled) {
        view.animation = null
        view.itemAnimator = null
    }
}
