package com.lorsato.platform.jlbbx.model

import com.lorsato.platform.jlbbx.R
import listadapter.ListItem

/** The video library's empty-state row (no video yet). */
class MineVideoEmptyVhModel : ListItem {
    override val viewType: Int = R.layout.bbx_mine_video_empty
}
