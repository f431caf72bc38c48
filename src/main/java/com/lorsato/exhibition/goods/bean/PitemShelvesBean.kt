package com.lorsato.exhibition.goods.bean

/** Data of the GoodsApi.getSimilarPitems answer. */
class PitemShelvesBean
