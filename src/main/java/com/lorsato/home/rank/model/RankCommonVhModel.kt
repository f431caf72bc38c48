package com.lorsato.home.rank.model

/** Row of one rank: its title, three flags, route and goods. */
class RankCommonVhModel : IRankModel {
    var title: String = ""
    var flag1: String = ""
    var flag2: String = ""
    var flag3: String = ""
    var route: String = ""
    val goodsList: MutableList<RankGoodsVhModel> = mutableListOf()
}
