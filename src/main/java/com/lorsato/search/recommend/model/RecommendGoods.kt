package com.lorsato.search.recommend.model

/** An item of a recommendation feed that is a goods: the feed opens its detail when tapped. */
interface RecommendGoods {
    val goodsId: Long
}
