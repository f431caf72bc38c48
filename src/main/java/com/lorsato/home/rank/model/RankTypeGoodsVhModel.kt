package com.lorsato.home.rank.model

/** One category rank inside the category-ranks row. */
class RankTypeGoodsVhModel {
    var imageUrl: String = ""
    var name: String = ""
    var actionDesc: String = ""
    var route: String = ""
    var wxhcCategoryId: Long? = null
}
