package com.lorsato.usercenter.sale.constant

/** The day the sales page shows. */
enum class TimeType(val type: Int) {
    TODAY(1),
    YESTERDAY(2)
}
