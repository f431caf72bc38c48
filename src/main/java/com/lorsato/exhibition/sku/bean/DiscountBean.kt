package com.lorsato.exhibition.sku.bean

/** Data of the DiscountApi.fetchDiscountPitems answer: the goods offered as an increase purchase. */
class DiscountBean(
    val increasePurchasePitem: List<Item>? = null
) {
    /** One goods: its prices (original and the shop price) and how many come with the purchase. */
    class Item(
        val pitemId: Long = 0L,
        val headPictures: List<String>? = null,
        val name: String? = null,
        val attributes: String? = null,
        val minOriginPrice: Long = 0L,
        val shPrice: Long = 0L,
        val increaseNum: Int = 0
    )
}
