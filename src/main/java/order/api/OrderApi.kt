/*
 * Declares Retrofit POST endpoints; each @Body value is serialized as the JSON request body, and
 * each reply is wrapped in HttpResponse except getOrderStatus. Methods returning Observable send
 * nothing until subscribed, while suspend methods make the call when invoked from a coroutine.
 */
package order.api

import com.lorsato.common.net.HttpNextIsAnyResponse
import com.lorsato.common.net.HttpResponse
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
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The order and pay calls OrderRepository makes, under /ark/order, each named after its call.
 */
interface OrderApi {

    /**
     * Map bodies are sent as a JSON object of their keys; the value type, Int here and Any in
     * other calls, limits what callers can put in the map.
     */
    @POST("/ark/order/getToBePayOrders")
    fun getToBePayOrders(@Body params: HashMap<String, Int>): Observable<HttpResponse<List<ToBePayOrderBean>>>

    @POST("/ark/order/getToBePayPopup")
    fun getToBePayPopup(@Body params: HashMap<String, Int>): Observable<HttpResponse<ToBePayPopupBean>>

    /**
     * The entry comes back as a plain String rather than a bean.
     */
    @POST("/ark/order/getSubBizStatus")
    fun getSubBizStatus(@Body params: HashMap<String, Any>): Observable<HttpResponse<String>>

    @POST("/ark/order/getCashierInfo")
    suspend fun getCashierInfo(@Body params: HashMap<String, Any>): HttpResponse<OrderCashierInfo>

    @POST("/ark/order/getLotteryPopup")
    suspend fun getLotteryPopup(@Body params: HashMap<String, Any>): HttpResponse<LotteryPopupBean>

    @POST("/ark/order/payPayOrder")
    fun payPayOrder(@Body payOrderBean: PayPayOrderBean): Observable<HttpResponse<PayOrderBean>>

    /**
     * With a Unit entry, callers learn the outcome from the response wrapper alone, since there is
     * no payload to read.
     */
    @POST("/ark/order/checkOrderSettlement")
    fun checkOrderSettlement(@Body params: HashMap<String, Any>): Observable<HttpResponse<Unit>>

    @POST("/ark/order/payOrder")
    fun payOrder(@Body payBean: PayBean): Observable<HttpResponse<PayOrderBean>>

    @POST("/ark/order/batchUpdateOrderAddress")
    suspend fun batchUpdateOrderAddress(@Body req: ReqBatchUpdateOrderAddressBean): HttpResponse<BatchUpdateOrderAddressBean>

    @POST("/ark/order/submitOrder")
    fun submitOrder(@Body params: HashMap<String, Any>): Observable<HttpResponse<Any>>

    @POST("/ark/order/getRemindInfo")
    suspend fun getRemindInfo(@Body params: HashMap<String, Int>): HttpResponse<RemindBean>

    /**
     * Unlike the map-bodied calls, the body here is the bare list of order ids, so it is sent as a
     * JSON array.
     */
    @POST("/ark/order/checkOrders")
    suspend fun checkOrders(@Body bizOrderIdList: List<Int>): HttpResponse<Any>

    @POST("/ark/order/checkCashier")
    suspend fun checkCashier(@Body params: HashMap<String, Any>): HttpResponse<Unit>

    @POST("/ark/order/getPaySucceed")
    suspend fun getPaySucceed(@Body params: HashMap<String, Any>): HttpResponse<PaySucceedBean>

    /**
     * This is the only call typed with HttpNextIsAnyResponse, so how its entry is parsed follows
     * that class rather than HttpResponse.
     */
    @POST("/ark/order/getOrderStatus")
    suspend fun getOrderStatus(@Body params: HashMap<String, Any>): HttpNextIsAnyResponse<OrderStatusBean>

    /** The body is IOrderService.OrderCheckBean, sent as Gson writes it. */
    @POST("/ark/order/getSettlement")
    fun getSettlement(@Body queryBean: Any): Observable<HttpResponse<SettlementBean>>
}
