/*
 * Carries cashier state for a list of order ids: status, remaining pay time, prepay flag, amounts
 * and offered pay types.
 */
package com.lorsato.order.bean

/**
 * The three amount fields default to 0 rather than null, unlike accountBalance, so they can be
 * summed without null checks.
 */
class OrderCashierInfo(
    val bizOrderIdList: List<String>? = null,
    val status: Int? = null,
    val statusDesc: String? = null,
    val remainPayTime: Long? = null,
    val prePayFlag: Boolean? = null,
    val totalAmount: Long = 0L,
    val thirdPayPrice: Long = 0L,
    val payTypeList: List<PayTypeItemBean>? = null,
    val haveUsedAccountBalance: Long = 0L,
    val accountBalance: Long? = null
) {
}
