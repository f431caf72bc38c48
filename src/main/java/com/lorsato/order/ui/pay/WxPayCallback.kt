package com.lorsato.order.ui.pay

import com.lorsato.common.utils.LogUtil
import com.lorsato.order.bean.PayOrderBean
import com.lorsato.wechat.bean.WechatPayBean
import wechat.WechatPayListener

/** WeChat's pay answer in the pay dialog: reported through the dialog's result flow. */
class WxPayCallback(
    private val dialog: OrderPayDialogFragment,
    private val bean: PayOrderBean,
    private val payBean: WechatPayBean
) : WechatPayListener {
    override fun onSucceed() {
        dialog.goPayResultView(bean, true)
    }

    override fun onFailed(errorCode: Int) {
        LogUtil.logPayFail(payBean, "wx_pay_fail errCode=$errorCode")
        dialog.goPayResultView(bean, false)
    }
}
