/*
 * Repository over OrderApi for pending-payment, cashier, payment and order-status calls. Each
 * method either builds a parameter map or passes a request bean straight through, and returns the
 * API result unchanged. Older calls return RxJava Observables, while the suspend ones must run in
 * a coroutine and return the response directly. No state is kept between calls, so the methods can
 * be called in any order.
 */
package app.order.api

import com.lorsato.common.net.HttpNextIsAnyResponse
import com.lorsato.common.net.HttpResponse
import com.lorsato.common_service.service.order.IOrderService
import com.lorsato.order.bean.BatchUpdateOrderAddressBean
import com.lorsato.order.bean.LotteryPopupBean
import com.lorsato.order.bean.OrderCashierInfo
import com.lorsato.order.bean.OrderStatusBean
import com.lorsato.order.bean.PayOrderBean
import com.lorsato.order.bean.PaySucceedBean
import com.lorsato.order.bean.RemindBean
import com.lorsato.order.bean.SettlementBean
import com.lorsato.order.bean.ToBePayOrderBean
import com.lorsato.order.bean.ToBePayPopupBean
import com.lorsato.order.bean.request.PayBean
import com.lorsato.order.bean.request.PayPayOrderBean
import com.lorsato.order.bean.request.ReqBatchUpdateOrderAddressBean
import order.api.OrderApi
import io.reactivex.Observable

class OrderRepository constructor(
    private val orderApi: OrderApi,
) {

    companion object{
        private val defaultCodes = arrayOf(4, 22)

        private val fallbackCodes= arrayOf(22)
    }

    fun fetchToBePayOrders(): Observable<HttpResponse<List<ToBePayOrderBean>>> {
        // Pending-payment orders are requested with the fixed subBizType 323, the same value that
        // fetchSubBizStatus and fetchRemindInfo send.
        return orderApi.getToBePayOrders(hashMapOf("subBizType" to 323))
    }

    fun fetchToBePayPopup(scene: Int): Observable<HttpResponse<ToBePayPopupBean>> {
        return orderApi.getToBePayPopup(hashMapOf("scene" to scene))
    }

    fun fetchSubBizStatus(): Observable<HttpResponse<String>> {
        val paramsMap = hashMapOf<String, Any>()
        paramsMap["subBizType"] = 323
        return orderApi.getSubBizStatus(paramsMap)
    }

    suspend fun getCashierInfo(
        bizOrderIdList : List<String>
    ): HttpResponse<OrderCashierInfo> {
        return orderApi.getCashierInfo(
            hashMapOf<String, Any>(
                "bizOrderIdList" to bizOrderIdList,
                "appId" to "YOUR_WECHAT_APP_ID",
            )
        )
    }

    suspend fun getLotteryPopup(
        bizOrderIdList: List<String>
    ): HttpResponse<LotteryPopupBean> {
        val data = hashMapOf<String, Any>(
            "bizOrderIdList" to bizOrderIdList,
        )

        return orderApi.getLotteryPopup(data)
    }

    /**
     * Passes the request bean through unchanged, as payOrder does with a PayBean.
     */
    fun payPayOrder(payOrderBean: PayPayOrderBean): Observable<HttpResponse<PayOrderBean>> {
        return orderApi.payPayOrder(payOrderBean)
    }


    fun checkOrderSettlement(
        checkBean: IOrderService.OrderCheckBean
    ): Observable<HttpResponse<Unit>> {
        // "from" is sent as the string "26". fetchCashierCheck posts the same map shape to a
        // different endpoint.
        val queryParams = hashMapOf<String, Any>(
            "from" to "26",
            "exhibitionCheckList" to checkBean.exhibitionCheckList,
        )
        return orderApi.checkOrderSettlement(queryParams)
    }

    fun payOrder(payBean: PayBean): Observable<HttpResponse<PayOrderBean>> {
        return orderApi.payOrder(payBean)
    }

    suspend fun batchUpdateOrderAddress(
        req: ReqBatchUpdateOrderAddressBean
    ): HttpResponse<BatchUpdateOrderAddressBean> = orderApi.batchUpdateOrderAddress(req)

    fun submitOrder(
        bizOrderIdList: List<String>,
        totalMoney: Long,
        accountPayType: Boolean?,
        payment: Long?,
        cuserId: Long
    ): Observable<HttpResponse<Any>> {
        return orderApi.submitOrder(
            hashMapOf<String, Any>().apply {
                this["bizOrderIdList"] = bizOrderIdList
                this["totalPrice"] = totalMoney
                this["cuserId"] = cuserId
                // The balance-payment fields are sent only as a pair. If either accountPayType or
                // payment is null, neither key is added, and only the ids, total and user id go
                // out.
                if (accountPayType != null && payment != null) {
                    this["isAccountBalance"] = accountPayType
                    this["accountPayPrice"] = payment
                }
            }
        )
    }

    suspend fun fetchRemindInfo(): HttpResponse<RemindBean> =
        orderApi.getRemindInfo(hashMapOf("subBizType" to 323))

    /**
     * The return type is whatever OrderApi.checkOrders declares. The id list is passed as it is,
     * not wrapped in a map.
     */
    suspend fun checkOrders(bizIdIist : List<Int>) =   orderApi.checkOrders(bizIdIist)


    suspend fun fetchCashierCheck(checkBean: IOrderService.OrderCheckBean): HttpResponse<Unit> =
        orderApi.checkCashier(
            hashMapOf<String, Any>(
                "from" to "26",
                "exhibitionCheckList" to checkBean.exhibitionCheckList,
            )
        )

    suspend fun fetchPaySucceed(bizOrderIdList: List<String>?): HttpResponse<PaySucceedBean> =
        orderApi.getPaySucceed(hashMapOf<String, Any>("bizOrderIdList" to (bizOrderIdList ?: arrayListOf<String>())))

    suspend fun fetchOrderStatus(bizOrderId : String?,bizOrderIdList: List<String>?):HttpNextIsAnyResponse<OrderStatusBean>{
        // Each key is added only when its argument is non-null, so with both null the request
        // carries an empty map.
        val paramsMap = hashMapOf<String, Any>()
        bizOrderId?.let {
            paramsMap["bizOrderId"] = it
        }
        bizOrderIdList?.let {
            paramsMap["bizOrderIdList"] = it
        }
       return orderApi.getOrderStatus(paramsMap)
    }

    fun fetchSettlement(queryBean: IOrderService.OrderCheckBean): Observable<HttpResponse<SettlementBean>> =
        orderApi.getSettlement(queryBean)
}
