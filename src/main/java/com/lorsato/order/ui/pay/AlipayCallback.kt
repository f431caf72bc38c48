package com.lorsato.order.ui.pay

import alipay.AlipayListener
import com.lorsato.order.bean.PayOrderBean

/** Alipay's answer in the pay dialog: reported through the dialog's result flow. */
class AlipayCallback(
    private val dialog: OrderPayDialogFragment,
    private val bean: PayOrderBean
) : AlipayListener {
    override fun onSucceed() {
        dialog.goPayResultView(bean, true)
    }

    override fun onFailed(resultStatus: String?) {
        dialog.goPayResultView(bean, false)
    }
}
