package com.lorsato.home.main.model

import com.lorsato.home.R
import listadapter.ListItem

/** The feed row of the hot-cake module with the sec-kill and rank entries; HomeRvUI looks for it among the visible rows. */
class HomeHotCakeAndSecKillAndRankVhModel : ListItem {
    override val viewType: Int get() = R.layout.home_item_sec_kill_and_rank
}
