package com.lorsato.order.ui.pay

import com.lorsato.common.utils.LogUtil
import com.lorsato.order.bean.PayOrderBean
import com.lorsato.wechat.bean.WechatPayBean
import wechat.WechatPayListener

/** WeChat's pay answer on the cashier page: the result page with its outcome. */
class CashierWxPayCallback(
    private val fragment: OrderPayFragment,
    private val bean: PayOrderBean,
    private val payBean: WechatPayBean
) : WechatPayListener {
    override fun onSucceed() {
        fragment.goPayResultView(bean, true)
    }

    override fun onFailed(errorCode: Int) {
        LogUtil.logPayFail(payBean, "wx_pay_fail errCode=$errorCode")
        fragment.goPayResultView(bean, false)
    }
}
