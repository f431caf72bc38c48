package com.lorsato.search.wrapper.recommond

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorsato.search.recommend.RecommendManager
import kotlinx.coroutines.CoroutineScope

/**
 * Entry to the search module's recommendation feed: a page binds its list to the feed's adapter
 * and hears of taps on the feed's items through [recommendListener].
 */
class RecommendDelegate(private val activity: FragmentActivity, private val scene: String) {

    /** Told when an item of the feed is tapped. */
    class RecommendListener {
        internal var onItemClick: ((Any) -> Unit)? = null

        fun setOnItemClickListener(listener: (Any) -> Unit) {
            onItemClick = listener
        }
    }

    private val listener = RecommendListener()

    private val adapter = object : PagingDataAdapter<Any, RecyclerView.ViewHolder>(SAME_ITEM) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getItem(position) ?: return
            (holder.itemView as TextView).text = item.toString()
            holder.itemView.setOnClickListener { listener.onItemClick?.invoke(item) }
        }
    }

    fun bindRecyclerView(recyclerView: RecyclerView) {
        recyclerView.adapter = adapter
    }

    fun recommendListener(): RecommendListener? = listener

    fun recommendAdapter(): PagingDataAdapter<Any, RecyclerView.ViewHolder>? = adapter

    companion object {
        private val SAME_ITEM = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem

            override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        }

        /** The feed of [scene], living as long as [scope]. */
        fun create(context: Context, scene: String, scope: CoroutineScope): RecommendManager = RecommendManager(scene)
    }
}
