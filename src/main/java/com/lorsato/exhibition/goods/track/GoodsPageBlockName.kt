package com.lorsato.exhibition.goods.track

/** Block names of the goods detail page's tracking events; an event reports the constant's name. */
enum class GoodsPageBlockName {
    detailShare,
    goodsDetailToolbar,
    goodsDetailFunction
}
