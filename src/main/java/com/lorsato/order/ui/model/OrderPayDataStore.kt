/*
 * Saves the cashier's last pay type by its enum name in the private "order_pay" preferences file
 * and reads it back.
 */
package com.lorsato.order.ui.model

import android.app.Application
import android.content.Context
import com.lorsato.order.viewmodel.OrderPayViewModel

/** Remembers the pay type last chosen on the cashier (kept in the app's preferences). */
class OrderPayDataStore(application: Application) {

    private val prefs = application.getSharedPreferences("order_pay", Context.MODE_PRIVATE)

    /**
     * A missing name, or one that matches no PayType constant, gives ALIPAY; the setter writes
     * with apply, which does not wait for the disk write.
     */
    var defaultPayType: OrderPayViewModel.PayType
        get() = prefs.getString(KEY_PAY_TYPE, null)
            ?.let { name -> OrderPayViewModel.PayType.values().find { it.name == name } }
            ?: OrderPayViewModel.PayType.ALIPAY
        set(value) = prefs.edit().putString(KEY_PAY_TYPE, value.name).apply()

    private companion object {
        const val KEY_PAY_TYPE = "default_pay_type"
    }
}
