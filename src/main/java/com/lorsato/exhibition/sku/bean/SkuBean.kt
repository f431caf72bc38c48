package com.lorsato.exhibition.sku.bean

/** Data of the SkuApi.fetchSkuInfo answer: the SKUs of a goods item. */
class SkuBean(
    val pitemId: Long = 0L,
    val skuList: List<Sku>? = null
) {
    /** One SKU: its id, attribute text, price and stock. */
    class Sku(
        val skuId: Long = 0L,
        val attr: String? = null,
        val price: Long = 0L,
        val stock: Int = 0
    )
}
