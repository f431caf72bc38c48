/*
 * Holds one page of similar goods whose items act as RecommendGoods. hasNext defaults to false, so
 * a bean built without it is a last page.
 */
package com.lorsato.exhibition.goods.bean

import com.lorsato.search.recommend.model.RecommendGoods

/** Data of the GoodsApi.getSimilarPitems answer: a page of goods. */
class PitemShelvesBean(val list: List<Item>? = null, val hasNext: Boolean = false) {
    class Item(val pitemId: Long = 0, val name: String? = null, val image: String? = null, val shPrice: Long = 0, val route: String? = null) : RecommendGoods {
        /**
         * RecommendGoods reads the goods id from pitemId.
         */
        override val goodsId: Long get() = pitemId

        /**
         * A null name gives an empty string.
         */
        override fun toString(): String = name.orEmpty()
    }
}
