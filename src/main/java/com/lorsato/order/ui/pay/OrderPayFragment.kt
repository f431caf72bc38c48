/*
 * Runs the order-payment screen: it takes the order arguments from saved state or fragment
 * arguments, hands them to OrderPayViewModel, and binds the view model and a click listener to the
 * layout. Choosing Alipay or WeChat only records a pay type in the view model, and the pay click
 * calls submitPayment with one callback per payment route. Every route that leaves this screen
 * goes through goPayResultView, which opens the result page and finishes the host activity.
 */
package com.lorsato.order.ui.pay

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.lorsato.common.base.CBaseFragment
import com.lorsato.common.utils.LogUtil
import com.lorsato.order.R
import com.lorsato.order.bean.IndirectPrepayInfo
import com.lorsato.order.bean.PayOrderBean
import com.lorsato.order.ui.model.LianLianPrepayData
import com.lorsato.order.viewmodel.OrderPayViewModel
import com.lorsato.wechat.bean.WechatPayBean
import env.config.EnvConfig
import alipay.AlipayHelper
import payresult.PayResultNavigator
import orderpay.databinding.OrderPayBinding
import share.ShareManager

class OrderPayFragment : CBaseFragment() {

    companion object {
        private const val KEY_ARGS = "key_args"
        private const val KEY_PAY_TYPE = "key_pay_type"
        /**
         * The args go into the arguments bundle under KEY_ARGS, which is where onViewCreated looks
         * for them when there is no saved state.
         */
        fun newInstance(orderPayArgs: OrderPayArgs): OrderPayFragment {
            return OrderPayFragment().apply {
                arguments = bundleOf(KEY_ARGS to orderPayArgs)
            }
        }
    }

    data class OrderPayArgs(
        val bizOrderIdList: List<String>,
        val backOrderList: Boolean,
        val isPayBack: Boolean? = null
    ) : Parcelable {
        /**
         * Reads fields in the same order writeToParcel writes them. For example, isPayBack = false
         * is written as 1 then 0: the first int is non-zero, so the second is read and 0 becomes
         * false.
         */
        constructor(parcel: Parcel) : this(
            parcel.createStringArrayList()!!,
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeStringList(bizOrderIdList)
            out.writeInt(if (backOrderList) 1 else 0)
            // A single 0 marks a null isPayBack; otherwise 1 is followed by the value.
            if (isPayBack == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(if (isPayBack) 1 else 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<OrderPayArgs> {
            override fun createFromParcel(parcel: Parcel): OrderPayArgs {
                return OrderPayArgs(parcel)
            }

            override fun newArray(size: Int): Array<OrderPayArgs?> {
                return arrayOfNulls(size)
            }
        }

    }

    interface PayClickListener {
        fun onPayClick()
        fun onAlipayClick()
        fun onBackClick()
        fun onWechatClick()
    }

    private val vm by viewModels<OrderPayViewModel>()

    /**
     * The layout gets this listener in onViewCreated. Only onPayClick starts a payment; the two
     * wallet clicks just change the selected pay type.
     */
    private val listener = object : PayClickListener {
        override fun onPayClick() {
            payOrder()
        }

        override fun onAlipayClick() {
            vm.selectPayType(OrderPayViewModel.PayType.ALIPAY)
        }

        override fun onBackClick() {
            requireActivity().finish()
        }

        override fun onWechatClick() {
            vm.selectPayType(OrderPayViewModel.PayType.WECHAT)
        }
    }

    private var orderPayArgs: OrderPayArgs? = null

    private lateinit var binding: OrderPayBinding

    /**
     * When no args are loaded, backOrderList is passed as false. The host activity is finished on
     * every call, so callers must not touch this screen afterwards.
     */
    fun goPayResultView(bean: PayOrderBean, isSuccess: Boolean, shouldRemoveOrderPayFragment: Boolean = false) {
        PayResultNavigator.goPayResult(bean, isSuccess, shouldRemoveOrderPayFragment, orderPayArgs?.backOrderList == true)
        activity?.finish()
    }

    private fun payOrder() {
        // submitPayment takes five positional callbacks: direct success, WeChat app pay, Alipay,
        // the LianLian mini program and the indirect mini program. Reordering them would send
        // results down the wrong route.
        vm.submitPayment({ bean ->
            goPayResultView(bean, true)
        }, { bean: PayOrderBean, payBean: WechatPayBean ->
            if (ShareManager.getInstance().isAppInstalled("YOUR_WECHAT_APP_ID")) {
                val callback = CashierWxPayCallback(this, bean, payBean)
                // A false return is only logged, so this branch neither opens a result page nor
                // closes the screen.
                if (!ShareManager.getInstance().pay(payBean, null, callback)) {
                    LogUtil.logPayFail(payBean, "wx_pay_fail call WxHelper.pay fail")
                }
            } else {
                LogUtil.logPayFail(payBean, "微信支付失败，请先安装微信")
                showToast(R.string.order_not_install_wechat_tips)
                // Passing true for shouldRemoveOrderPayFragment marks this failure as one that
                // leaves the pay screen behind.
                goPayResultView(bean, false, true)
            }
        }, { bean ->
            val param = bean.alipayAppParam ?: ""
            AlipayHelper.pay(param, requireActivity(), CashierAlipayCallback(this, bean))
        }, { bean: PayOrderBean, lianLianPrepayData: LianLianPrepayData ->
            if (ShareManager.getInstance().isAppInstalled("YOUR_WECHAT_APP_ID")) {
                // The success page opens before the mini program launches, because nothing in this
                // branch waits for the mini program's result.
                goPayResultView(bean, true, true)
                ShareManager.getInstance().launchMiniProgram(lianLianPrepayData.appId, lianLianPrepayData.path, null, 0)
            } else {
                showToast(R.string.order_not_install_wechat_tips)
                goPayResultView(bean, false, true)
            }
        }, { bean: PayOrderBean, indirect: IndirectPrepayInfo ->
            if (ShareManager.getInstance().isAppInstalled("YOUR_WECHAT_APP_ID")) {
                goPayResultView(bean, true, true)
                // A mini program type that cannot be parsed as an integer falls back to 0, the
                // value the LianLian branch always uses.
                ShareManager.getInstance().launchMiniProgram(indirect.miniProgramId, indirect.path, null, EnvConfig.getMiniProgramType().toIntOrNull() ?: 0)
            } else {
                showToast(R.string.order_not_install_wechat_tips)
                goPayResultView(bean, false, true)
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OrderPayBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDestroyView() {
        binding.unbind()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving the args lets a recreated fragment restore them, and onViewCreated reads this
        // saved copy before the arguments bundle.
        outState.putParcelable(KEY_ARGS, orderPayArgs)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = vm
        binding.listener = listener

        // If neither saved state nor the arguments hold args, the activity finishes and the view
        // model is never initialized.
        val args = savedInstanceState?.getParcelable<OrderPayArgs>(KEY_ARGS)
            ?: arguments?.getParcelable<OrderPayArgs>(KEY_ARGS)
            ?: return requireActivity().finish()
        orderPayArgs = args
        vm.initialize(args)
    }
}
