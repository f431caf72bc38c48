package com.lorsato.exhibition.goods.bean

/** Data of the GoodsApi.getPitemStyle answer. */
class GoodsStyleBean
