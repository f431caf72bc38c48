package com.lorsato.usercenter.sale.constant

/** Whose sales rank: the user's own or the platform's. */
enum class SaleType(val type: Int) {
    MY_SALE(1),
    PLATFORM_SALE(2)
}
