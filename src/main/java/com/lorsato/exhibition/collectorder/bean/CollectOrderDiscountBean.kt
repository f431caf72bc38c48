package com.lorsato.exhibition.collectorder.bean

/**
 * Data of the CollectOrderApi.fetchDiscount answer: the discount kind ([type], a CollectOrderType
 * value), how much is still missing for it (money for coupons, items for activities), the discount
 * already applied and the full one.
 */
class CollectOrderDiscountBean(
    val type: Int? = null,
    val missingCondition: Long = 0L,
    val hasDiscountAmount: Long = 0L,
    val discountAmount: Long = 0L,
    val preferentialDesc: String? = null
)
