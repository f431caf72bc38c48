package com.lorsato.home.rank.bean

/** Data of the RankApi.hotCategoryList answer: one category rank. */
class TypeRankListBean {
    var rankPicture: String? = null
    var rankName: String? = null
    var hotSaleNum: String? = null
    var route: String? = null
    var wxhcCategoryId: Long? = null
}
