package com.lorsato.order.service

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import alipay.AlipayHelper
import alipay.AlipayListener
import app.order.api.OrderRepository
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common_service.service.order.IOrderService
import com.lorsato.order.bean.request.PayBean
import com.lorsato.order.dialog.ToBePayShowDialog
import com.lorsato.order.dialog.model.ToBePayPopupModel
import com.lorsato.wechat.bean.WechatPayBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import order.api.OrderApi
import router.IntentParams
import share.ShareManager
import wechat.WechatPayListener

/**
 * The order module's service: whether an order waits to be paid (the tip on the "mine" tab), the
 * to-be-paid popup a page shows on resume, and opening the pay page of an unpaid order.
 */
@Route(path = "/order/service", name = "订单服务")
class OrderServiceImpl : IOrderService {

    private val repository by lazy {
        OrderRepository(RetrofitHelper.instance.createApiService(OrderApi::class.java))
    }

    override fun init(context: Context) {
    }

    /** True when the to-be-paid list has an order in it; asked on io, answered on the main thread. */
    override fun fetchTipStatus(): Observable<Boolean> {
        return repository.fetchToBePayOrders()
            .map { it.status && !it.entry.isNullOrEmpty() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /** Shows the to-be-paid popup over [activity] when the backend names an unpaid order. */
    override fun checkUnpaidOrder(activity: Activity, pageTag: String) {
        val host = activity as? FragmentActivity ?: return
        repository.fetchToBePayPopup(SCENE_PAGE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val popup = response.entry
                if (response.status && popup?.bizOrderId != null && !host.isFinishing) {
                    ToBePayShowDialog.show(
                        host,
                        ToBePayPopupModel(
                            endTime = popup.endTime,
                            payType = popup.payType,
                            appPayType = popup.appPayType,
                            bizOrderId = popup.bizOrderId,
                            fromPage = pageTag,
                            route = popup.route
                        )
                    )
                }
            }, {})
    }

    /**
     * Opens the order's own pay route, or else the order module's cashier for the order; a timed-out
     * order opens nothing.
     */
    override fun openPayPage(
        params: IOrderService.PayJumpParams,
        activity: Activity?,
        showLoading: () -> Unit,
        hideLoading: () -> Unit
    ) {
        if (params.timeout) return
        showLoading()
        val route = params.route?.takeIf { it.isNotBlank() }
            ?: ("${IntentParams.PATH_ORDER}?${IntentParams.KEY_TARGET}=orderCashier&${IntentParams.KEY_PARAMS}=" +
                Uri.encode("{\"bizOrderIdList\":[\"${params.bizOrderId.orEmpty()}\"]}"))
        IntentParams.navigate(route, params.fromPage.orEmpty(), activity)
        hideLoading()
    }

    /**
     * Pays an unpaid order of a list in its pay way ([IOrderService.OrderSuccessParams.thirdPayType]:
     * 7 Alipay, else WeChat) through the pay SDK; an expired order, a refused pay call or an unpaid
     * answer calls onFail.
     */
    override fun payOrder(
        params: IOrderService.OrderSuccessParams,
        activity: Activity?,
        onSuccess: () -> Unit,
        onFail: () -> Unit
    ) {
        if (params.isEnd || activity == null) return onFail()
        val payType = params.thirdPayType ?: PAY_WECHAT
        repository.payOrder(PayBean(ShareManager.APP_ID, params.bizOrderId, payType))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val order = response.entry
                val prepay = order?.wxhcPrepayAPPDTO
                when {
                    !response.status || order == null -> onFail()
                    !order.useThirdPay -> onSuccess()
                    payType == PAY_ALIPAY -> AlipayHelper.pay(order.alipayAppParam.orEmpty(), activity, object : AlipayListener {
                        override fun onSucceed() = onSuccess()
                        override fun onFailed(resultStatus: String?) = onFail()
                    })
                    prepay == null -> onFail()
                    else -> {
                        val payBean = WechatPayBean().apply {
                            appid = ShareManager.APP_ID
                            partnerid = prepay.partnerid
                            prepayid = prepay.prepayid
                            noncestr = prepay.noncestr
                            timestamp = prepay.timestamp
                            sign = prepay.sign
                        }
                        val sent = ShareManager.getInstance().pay(payBean, null, object : WechatPayListener {
                            override fun onSucceed() = onSuccess()
                            override fun onFailed(errorCode: Int) = onFail()
                        })
                        if (!sent) onFail()
                    }
                }
            }, { onFail() })
    }

    private companion object {
        /** The popup scene of the pages that check for an unpaid order. */
        const val SCENE_PAGE = 1

        /** Pay type codes: 4 WeChat, 7 Alipay. */
        const val PAY_WECHAT = 4
        const val PAY_ALIPAY = 7
    }
}
