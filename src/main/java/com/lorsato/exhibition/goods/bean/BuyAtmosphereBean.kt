package com.lorsato.exhibition.goods.bean

/** Data of the GoodsApi.getBuyAtmosphere answer. */
class BuyAtmosphereBean
