package com.lorsato.exhibition.goods.bean

/** Data of the GoodsApi.getSpuSizeList answer. */
class GoodsSizeTableBean
