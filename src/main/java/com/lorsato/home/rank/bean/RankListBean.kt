package com.lorsato.home.rank.bean

/** Data of the RankApi.topRankList answer: one rank with its goods. */
class RankListBean {
    var title: String? = null
    var leftDesc: String? = null
    var saleNum: String? = null
    var rightDesc: String? = null
    var route: String? = null
    var pitemList: List<Goods>? = null

    /** One goods entry of a rank. */
    class Goods {
        var rankImg: String? = null
        var image: String? = null
        var pitemName: String? = null
        var hotSaleNum: String? = null
        var price: Double = 0.0
        var originPrice: Double = 0.0
    }
}
