package com.lorsato.exhibition.goods.bean

/** Data of the GoodsApi.getGoodsDetailByUrl answer. */
class GoodsDetailBean
