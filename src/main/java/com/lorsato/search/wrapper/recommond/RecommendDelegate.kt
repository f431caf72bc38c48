package com.lorsato.search.wrapper.recommond

import android.content.Context
import com.lorsato.search.recommend.RecommendManager
import kotlinx.coroutines.CoroutineScope

/** Entry to the search module's recommendation feed. */
class RecommendDelegate {
    companion object {
        /** The feed of [scene], living as long as [scope]. */
        fun create(context: Context, scene: String, scope: CoroutineScope): RecommendManager = RecommendManager(scene)
    }
}
