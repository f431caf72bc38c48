package com.lorsato.home.rank.model

import com.lorsato.home.R
import listadapter.ListItem

/** Row of the category ranks: a title and one entry per category. */
class RankTypeVhModel : IRankModel, ListItem {
    override val viewType: Int get() = R.layout.home_rank_item_type

    var title: String = ""
    val goodsList: MutableList<RankTypeGoodsVhModel> = mutableListOf()
}
