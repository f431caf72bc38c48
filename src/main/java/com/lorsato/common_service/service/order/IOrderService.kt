package com.lorsato.common_service.service.order

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider
import io.reactivex.Observable

/**
 * The order module's service (route /order/service): unpaid-order tip and check, and opening the
 * pay page for an order.
 */
interface IOrderService : IProvider {

    /** Whether the user has an order waiting to be paid. */
    fun fetchTipStatus(): Observable<Boolean>

    fun checkUnpaidOrder(activity: Activity, pageTag: String)

    fun openPayPage(params: PayJumpParams, activity: Activity?, showLoading: () -> Unit, hideLoading: () -> Unit)

    fun payOrder(params: OrderSuccessParams, activity: Activity?, onSuccess: () -> Unit, onFail: () -> Unit)

    /** What the pay page of an unpaid order needs. */
    data class PayJumpParams(
        val timeout: Boolean,
        val appPayType: Int?,
        val bizOrderId: String?,
        val payType: Int?,
        val fromPage: String?,
        val route: String?
    )

    /** What paying an order from a list needs. */
    data class OrderSuccessParams(
        val isEnd: Boolean,
        val payOrderBean: Any?,
        val bizOrderId: String?,
        val thirdPayType: Int?,
        val fromPage: String,
        val route: String
    )

    /** The exhibitions (with their goods) to check before the order-confirm page. */
    class OrderCheckBean {
        var exhibitionCheckList: List<Any> = emptyList()
    }
}
