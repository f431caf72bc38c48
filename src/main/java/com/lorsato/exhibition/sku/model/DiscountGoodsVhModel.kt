package com.lorsato.exhibition.sku.model

/**
 * A goods row of the discount list: what it shows, whether it is selected and the SKU applied to it
 * ([goodsId] 0 = none yet).
 */
class DiscountGoodsVhModel : IDiscountVhModel {
    var pitemId: Long = 0L
    var selected: Boolean = false
    var goodsImg: String = ""
    var goodsName: String = ""
    var attrs: String = ""
    var minOriginPrice: Long = 0L
    var minOriginPriceText: String = ""
    var shPrice: Long = 0L
    var shPriceText: String = ""
    var count: Int = 0
    var countText: String = ""
    var skuSelected: Boolean = false
    var goodsId: Long = 0L
    var attr1: String? = null
    var attr2: String? = null
}
