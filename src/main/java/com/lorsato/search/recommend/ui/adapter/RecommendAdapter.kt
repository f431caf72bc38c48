/*
 * Shows a paged recommendation feed as plain text rows: each item's toString fills a TextView, and
 * a tap hands that item to the click hook.
 */
package com.lorsato.search.recommend.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/** The rows of a recommendation feed, page by page; a tap on an item goes to [onItemClick]. */
class RecommendAdapter(private val context: Context) : PagingDataAdapter<Any, RecyclerView.ViewHolder>(SAME_ITEM) {

    var onItemClick: ((Any) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem yields null for a placeholder that hasn't loaded yet; such a row is left unbound
        // and keeps whatever text and listener it had.
        val item = getItem(position) ?: return
        (holder.itemView as TextView).text = item.toString()
        holder.itemView.setOnClickListener { onItemClick?.invoke(item) }
    }

    companion object {
        private val SAME_ITEM = object : DiffUtil.ItemCallback<Any>() {
            // Both checks compare with equals, so an equal item keeps its row without being
            // rebound.
            override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem

            override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        }
    }
}
