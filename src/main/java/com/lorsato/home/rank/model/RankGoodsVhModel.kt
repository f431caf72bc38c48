package com.lorsato.home.rank.model

/** One goods entry inside a rank row. */
class RankGoodsVhModel {
    var topIconUrl: String = ""
    var imageUrl: String = ""
    var name: String = ""
    var price: String = ""
    var originPrice: String = ""
    var actionDesc: String = ""
    var route: String = ""
}
