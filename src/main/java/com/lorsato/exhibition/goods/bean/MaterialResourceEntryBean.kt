package com.lorsato.exhibition.goods.bean

/** Data of the GoodsApi.queryMaterialWindows answer. */
class MaterialResourceEntryBean
