/*
 * Serves the mine page. Every member except lastThreeToBePay passes straight through to one
 * UserCenterApi call, sending an empty map where the call takes a body. lastThreeToBePay builds
 * its result from the order module instead.
 */
package repository

import app.usercenter.api.UserCenterApi
import app.order.api.OrderRepository
import com.lorsato.common.net.HttpResponse
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.usercenter.mine.bean.ToBePayOrderListBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import order.api.OrderApi

/**
 * The mine page's data: the user-centre calls of [api] (UserCenterApi), and the to-be-paid orders of the order
 * module's OrderApi.
 */
class MineRepository(private val api: UserCenterApi) {

    fun userInfo() = api.fetchUserInfo()

    fun progressInfo() = api.fetchUserTaskInfo()

    fun userTaskFlow() = api.fetchNewTaskInfo()

    fun service() = api.fetchSalesTool()

    fun myIncome() = api.fetchMyIncome()

    fun resign() = api.fetchReSign(HashMap())

    fun inviter() = api.fetchHigherInfo()

    fun mySale() = api.fetchMySale()

    fun orderManager() = api.fetchOrderManagement()

    fun shopKeeperList() = api.fetchShopKeeperStatistics()

    fun visitorList() = api.fetchVisitorStatistics()

    fun getAllScanCode() = api.fetchAllScanCode()

    fun accountInfo() = api.fetchAccountInfo()

    fun jztSign() = api.fetchJztSign(HashMap())

    /**
     * This member and the ones below it are suspend functions that must be called from a
     * coroutine; the members above are plain calls that return the API's own result type.
     */
    suspend fun activityInfo() = api.fetchActivityInfo()

    suspend fun robotH5() = api.fetchRobotH5()

    suspend fun userSignInfo() = api.fetchUserSignInfo(HashMap())

    suspend fun superKeeperPopup() = api.fetchSuperKeeperPopup()

    suspend fun freeCoupon() = api.fetchFreeCoupon()

    /** The last three to-be-paid orders. */
    suspend fun lastThreeToBePay(): HttpResponse<ToBePayOrderListBean> = withContext(Dispatchers.IO) {
        // Runs on Dispatchers.IO because blockingFirst blocks the thread until the Observable's
        // first item arrives; an Rx error is thrown from this function. A new OrderRepository is
        // built on each call.
        val response = OrderRepository(RetrofitHelper.instance.createApiService(OrderApi::class.java))
            .fetchToBePayOrders()
            .blockingFirst()
        // take(3) keeps at most the first three orders (five give three, two give two), and a null
        // entry stays null; status, message and responseCode are copied from the order response.
        HttpResponse(response.status, ToBePayOrderListBean(response.entry?.take(3)), response.message, response.responseCode)
    }
}
