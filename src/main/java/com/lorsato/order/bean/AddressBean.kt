/*
 * Read-only address record: Long ids and region codes default to zero, and text fields default to
 * null.
 */
package com.lorsato.order.bean

/**
 * isDefault is typed Int rather than Boolean, so callers compare it as a number.
 */
class AddressBean(
    val deliveryAddressId: Long = 0,
    val enterpriseId: Long = 0,
    val isDefault: Int = 0,
    val deliveryAddress: String? = null,
    val provinceName: String? = null,
    val cityName: String? = null,
    val areaName: String? = null,
    val provinceCode: Long = 0,
    val cityCode: Long = 0,
    val areaCode: Long = 0,
    val partAddress: String? = null,
    val receiverName: String? = null,
    val receiverTel: String? = null,
    val identityCardName: String? = null,
    val idNumber: String? = null,
)
