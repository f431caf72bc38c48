package com.lorsato.search.wrapper.recommond

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lorsato.search.recommend.RecommendManager
import com.lorsato.search.recommend.model.RecommendGoods
import com.lorsato.search.recommend.ui.adapter.RecommendAdapter
import kotlinx.coroutines.CoroutineScope
import router.IntentParams

/**
 * Entry to the search module's recommendation feed: a page binds its list to the feed's adapter
 * and hears of taps on the feed's items through [recommendListener]; a tapped goods opens its
 * detail page (with [track]).
 */
class RecommendDelegate(private val activity: FragmentActivity, private val scene: String, private val track: String? = null) {

    /** Told when a goods of the feed is tapped (its id) and when the feed's header is tapped. */
    class RecommendListener {
        var onItemClick: ((Long) -> Unit)? = null
        var onHeaderClick: (() -> Unit)? = null

        fun setOnItemClickListener(listener: (Long) -> Unit) {
            onItemClick = listener
        }
    }

    private val listener = RecommendListener()

    private val adapter = RecommendAdapter(activity).apply {
        onItemClick = { item ->
            if (item is RecommendGoods) {
                IntentParams.openPitemDetail(item.goodsId, track.orEmpty(), scene)
                listener.onItemClick?.invoke(item.goodsId)
            }
        }
    }

    fun bindRecyclerView(recyclerView: RecyclerView) {
        recyclerView.adapter = adapter
    }

    fun recommendListener(): RecommendListener? = listener

    fun recommendAdapter(): RecommendAdapter? = adapter

    companion object {
        /** The feed of [scene], living as long as [scope]. */
        fun create(context: Context, scene: String, scope: CoroutineScope): RecommendManager = RecommendManager(scene)
    }
}
