/*
 * Shows a payment outcome from the intent's success extra and closes when the done view is tapped.
 */
package com.lorsato.order.ui.result

import android.os.Bundle
import android.widget.TextView
import com.lorsato.common.base.CBaseActivity
import com.lorsato.order.R

/** The pay result page: whether the orders were paid, and a button that leaves the page. */
class PayResultActivity : CBaseActivity() {

    companion object {
        const val KEY_ORDER_IDS = "bizOrderIdList"
        const val KEY_SUCCESS = "success"
        const val KEY_REQUERY = "requery"
        const val KEY_BACK_ORDER_LIST = "backOrderList"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.order_pay_result)
        // A missing success extra reads as false, so a page started without it shows the failure
        // text.
        val success = intent.getBooleanExtra(KEY_SUCCESS, false)
        findViewById<TextView>(R.id.tv_result).setText(
            if (success) R.string.order_pay_result_success else R.string.order_pay_result_fail
        )
        // Tapping done only finishes this activity; no result is set for the caller.
        findViewById<TextView>(R.id.tv_done).setOnClickListener { finish() }
    }
}
