package com.lorsato.order.ui.pay

import alipay.AlipayListener
import com.lorsato.order.bean.PayOrderBean

/** Alipay's answer on the cashier page: the result page with its outcome. */
class CashierAlipayCallback(
    private val fragment: OrderPayFragment,
    private val bean: PayOrderBean
) : AlipayListener {
    override fun onSucceed() {
        fragment.goPayResultView(bean, true)
    }

    override fun onFailed(resultStatus: String?) {
        fragment.goPayResultView(bean, false)
    }
}
