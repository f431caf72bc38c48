package com.lorsato.home.rank.model

import com.lorsato.home.R
import listadapter.ListItem

/** Row of one rank: its title, three flags, route and goods. */
class RankCommonVhModel : IRankModel, ListItem {
    override val viewType: Int get() = R.layout.home_rank_item_common

    var title: String = ""
    var flag1: String = ""
    var flag2: String = ""
    var flag3: String = ""
    var route: String = ""
    val goodsList: MutableList<RankGoodsVhModel> = mutableListOf()
}
