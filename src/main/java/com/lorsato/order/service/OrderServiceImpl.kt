package com.lorsato.order.service

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.order.api.OrderRepository
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common_service.service.order.IOrderService
import com.lorsato.order.dialog.ToBePayShowDialog
import com.lorsato.order.dialog.model.ToBePayPopupModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import order.api.OrderApi
import router.IntentParams
import scheduler.TaskScheduler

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
            .subscribeOn(TaskScheduler.io())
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

    /** Left to the order module's list pages, which are not in the app. */
    override fun payOrder(
        params: IOrderService.OrderSuccessParams,
        activity: Activity?,
        onSuccess: () -> Unit,
        onFail: () -> Unit
    ) {
    }

    private companion object {
        /** The popup scene of the pages that check for an unpaid order. */
        const val SCENE_PAGE = 1
    }
}
