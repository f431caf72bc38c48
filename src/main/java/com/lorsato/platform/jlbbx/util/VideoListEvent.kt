package com.lorsato.platform.jlbbx.util

import com.lorsato.platform.jlbbx.model.MineVideoModel

/** A local change to the loaded video library list, applied over the paged data. */
sealed class VideoListEvent {
    /** The video was deleted: rows equal to [item] are filtered out. */
    data class ItemRemoved(val item: MineVideoModel) : VideoListEvent()
}
