package com.lorsato.exhibition.goods.bean

/** Data of the GoodsApi.getParkInfo answer. */
class GoodsExhibitionBean
