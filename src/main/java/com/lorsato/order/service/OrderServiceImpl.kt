package com.lorsato.order.service

import android.app.Activity
import android.content.Context
import app.order.api.OrderRepository
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common_service.service.order.IOrderService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import order.api.OrderApi

/**
 * The order module's service as far as the main page needs it: whether an order waits to be paid
 * (the tip on the "mine" tab). The pay-page members belong to the order module's pages.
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

    /** Left to the order module's pages, which are not part of the main page's service. */
    override fun checkUnpaidOrder(activity: Activity, pageTag: String) {
    }

    /** Left to the order module's pay page. */
    override fun openPayPage(
        params: IOrderService.PayJumpParams,
        activity: Activity?,
        showLoading: () -> Unit,
        hideLoading: () -> Unit
    ) {
    }

    /** Left to the order module's pay page. */
    override fun payOrder(
        params: IOrderService.OrderSuccessParams,
        activity: Activity?,
        onSuccess: () -> Unit,
        onFail: () -> Unit
    ) {
    }
}
