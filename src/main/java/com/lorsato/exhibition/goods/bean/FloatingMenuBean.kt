package com.lorsato.exhibition.goods.bean

/** Data of the GoodsApi.getFloatingMenu answer. */
class FloatingMenuBean
