/*
 * Shows a bottom-anchored payment dialog that lets the user pick a payment channel and submits the
 * order payment through OrderPayViewModel. The create factory stores the order arguments in the
 * fragment's arguments bundle and keeps the result callback in a field. On the first
 * onViewCreated, initUI binds the view model and a click listener to the layout, reads the
 * arguments and initializes the view model. Pressing pay runs payOrder, which hands one callback
 * per channel to the view model. goPayResultView either queries the status and reports to the
 * callback, or opens a result screen.
 */
package com.lorsato.order.ui.pay

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.lorsato.order.R
import com.lorsato.order.viewmodel.OrderPayViewModel
import env.config.EnvConfig
import alipay.AlipayHelper
import payresult.PayResultNavigator
import orderpay.databinding.OrderPayDialogBindingBase
import share.ShareManager

class OrderPayDialogFragment : com.lorsato.common.base.CBaseDialogFragment() {

    companion object Factory {
        private const val KEY_ARGS = "key_args"
        private const val KEY_PAY_TYPE = "key_pay_type"

        /**
         * The arguments survive fragment recreation through the bundle, but the callback is only
         * held in onCb on this instance.
         */
        fun create(
            orderPayArgs: OrderPayFragment.OrderPayArgs,
            callback: ((Boolean) -> Unit)?
        ): OrderPayDialogFragment =
            OrderPayDialogFragment().also { dialog ->
                dialog.arguments = bundleOf(
                    KEY_ARGS to orderPayArgs
                )
                dialog.onCb = callback
            }
    }

    /**
     * Receives false when the user closes or cancels the dialog, and receives the queried status
     * when isPayBack is set.
     */
    private var onCb: ((Boolean) -> Unit)? = null

    private lateinit var binding: OrderPayDialogBindingBase
    private var orderPayArgs: OrderPayFragment.OrderPayArgs? = null
    private val vm by viewModels<OrderPayViewModel>()

    /**
     * When isPayBack is true, it shows a loading state, waits for the status query, reports the
     * result and then dismisses. Otherwise it opens the result screen, passing the backOrderList
     * flag, and dismisses at once without calling onCb.
     */
    fun goPayResultView(bean: com.lorsato.order.bean.PayOrderBean, success: Boolean, isRedirectWxRequeryScene: Boolean = false) {
        if (orderPayArgs?.isPayBack == true) {
            showLoading("支付中")
            vm.queryPayStatus(bean, success, isRedirectWxRequeryScene) { isOk ->
                hideLoading()
                onCb?.invoke(isOk)
                dismissAllowingStateLoss()
            }
        } else {
            PayResultNavigator.goPayResult(bean, success, isRedirectWxRequeryScene, orderPayArgs?.backOrderList == true)
            dismissAllowingStateLoss()
        }
    }

    private val listener = object : PayListener {
        // Dismisses first, then reports false, so the caller learns the payment did not complete.
        override fun onDismiss() {
            dismissAllowingStateLoss()
            onCb?.invoke(false)
        }

        override fun onPay() {
            payOrder()
        }

        override fun onAlipayClick() {
            vm.selectPayType(OrderPayViewModel.PayType.ALIPAY)
        }

        override fun onBalanceClick() {
            vm.toggleBalanceCheckbox()
        }

        override fun onWechatClick() {
            vm.selectPayType(OrderPayViewModel.PayType.WECHAT)
        }
    }

    private fun initUI() {
        initWindow()
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = vm
        binding.listener = listener

        // With no arguments the host activity is finished, and the early return skips both the
        // field assignment and vm.initialize.
        val orderPayArgs = this.arguments?.getParcelable<OrderPayFragment.OrderPayArgs>(KEY_ARGS) ?: run {
            requireActivity().finish()
            return
        }

        this.orderPayArgs = orderPayArgs
        vm.initialize(orderPayArgs)
    }

    /**
     * Reading this property runs initUI on the first access only, so UI setup happens once per
     * fragment instance.
     */
    private val initOnce by lazy { initUI() }

    private fun initWindow() {
        // Pins the dialog to the bottom at full width and content height; nothing happens if the
        // dialog or its window is null.
        dialog?.window?.let { w ->
            val params = w.attributes
            params.gravity = Gravity.BOTTOM
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            w.attributes = params
        }
    }

    interface PayListener {
        fun onDismiss()
        fun onPay()
        fun onAlipayClick()
        fun onBalanceClick()
        fun onWechatClick()
    }

    private fun payOrder() {
        // The view model decides which channel callback to call, and each callback receives the
        // order bean plus any data that channel needs.
        vm.submitPayment(
            balanceCb = { orderBean ->
                goPayResultView(orderBean, true)
            },
            wxPayCb = { orderBean, appParam ->
                if (ShareManager.getInstance().isAppInstalled("YOUR_WECHAT_APP_ID")) {
                    val cb = WxPayCallback(this, orderBean, appParam)
                    val payResult = ShareManager.getInstance().pay(appParam, null, cb)
                    // A failed WeChat pay call is only logged on this path; the dialog stays open
                    // and no result view is shown.
                    if (!payResult) {
                        com.lorsato.common.utils.LogUtil.logPayFail(appParam, "wx_pay_fail call WxHelper.pay fail")
                    }
                } else {
                    com.lorsato.common.utils.LogUtil.logPayFail(appParam, "微信支付失败，请先安装微信")
                    showToast(R.string.order_not_install_wechat_tips)
                    // Without WeChat installed the payment is treated as failed, and the re-query
                    // flag is passed as true.
                    goPayResultView(orderBean, false, true)
                }
            },
            alipayCb = { orderBean ->
                AlipayHelper.pay(
                    orderBean.alipayAppParam ?: "",
                    requireActivity(),
                    AlipayCallback(this, orderBean)
                )
            },
            lianLianPrepayCb = { orderBean, lianLianPrepayData ->
                if (ShareManager.getInstance().isAppInstalled("YOUR_WECHAT_APP_ID")) {
                    // The result view or status query starts before the mini program opens, so the
                    // flow continues while WeChat takes over.
                    goPayResultView(orderBean, true, true)
                    ShareManager.getInstance().launchMiniProgram(
                        lianLianPrepayData.appId,
                        lianLianPrepayData.path,
                        null,
                        0
                    )
                } else {
                    showToast(R.string.order_not_install_wechat_tips)
                    goPayResultView(orderBean, false, true)
                }
            },
            indirectPrepayCb = { orderBean, indirectPrepayInfo ->
                val isAppInstalled = ShareManager.getInstance().isAppInstalled("YOUR_WECHAT_APP_ID")
                if (isAppInstalled) {
                    goPayResultView(orderBean, true, true)
                    ShareManager.getInstance().launchMiniProgram(
                        indirectPrepayInfo.miniProgramId,
                        indirectPrepayInfo.path,
                        null,
                        EnvConfig.getMiniProgramType().toIntOrNull() ?: 0
                    )
                } else {
                    showToast(R.string.order_not_install_wechat_tips)
                    goPayResultView(orderBean, false, true)
                }
            }
        )
    }

    /**
     * Reached on back press or on a touch outside, which onStart enables, and reports the payment
     * as not completed.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCb?.invoke(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogFullScreenBottom)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OrderPayDialogBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Releases the binding's observers and references before the view is torn down.
        binding.unbind()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the arguments into the saved state under the same key used for the fragment
        // arguments.
        outState.putParcelable(KEY_ARGS, orderPayArgs)
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Touching the lazy property triggers initUI on the first view creation.
        initOnce
    }
}
