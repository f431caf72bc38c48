package com.lorsato.home.rank.model

/** Row of the category ranks: a title and one entry per category. */
class RankTypeVhModel : IRankModel {
    var title: String = ""
    val goodsList: MutableList<RankTypeGoodsVhModel> = mutableListOf()
}
