/*
 * Holds one goods' detail answer. Every field has a default, so the bean can be built from any
 * subset of them: a missing number reads as 0, a missing flag as false and a missing text or list
 * as null.
 */
package com.lorsato.exhibition.goods.bean

/** Data of the GoodsApi.getGoodsDetailByUrl answer. */
class GoodsDetailBean(
    val pitemId: Long = 0,
    val name: String? = null,
    val exhibitionParkId: Long = 0,
    val headPictures: List<String>? = null,
    val detailImages: List<String>? = null,
    val shPrice: Long = 0,
    val minOriginPrice: Long = 0,
    val commission: Long = 0,
    val attributes: String? = null,
    val stock: Int = 0,
    val spuId: String? = null,
    val brandId: Long = 0,
    val categoryId: Long = 0,
    val brandName: String? = null,
    val brandFollowed: Boolean = false,
    val params: List<Param>? = null,
    val ensureList: List<String>? = null
) {
    /**
     * One named attribute of the goods; either part may be null.
     */
    class Param(val attrName: String? = null, val attrValue: String? = null)
}
