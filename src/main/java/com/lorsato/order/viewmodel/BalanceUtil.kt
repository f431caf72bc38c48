package com.lorsato.order.viewmodel

/** Rules of the cashier's balance row. */
object BalanceUtil {

    /** The balance pays its part when the row allows it, is ticked and has something to use. */
    fun isUsable(balance: OrderPayViewModel.Balance): Boolean =
        balance.enabled && balance.checked && balance.canUse > 0
}
