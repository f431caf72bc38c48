/*
 * Declares the user-center endpoints as Retrofit calls, each returning a bean wrapped in
 * HttpResponse. Only fetchJztSign, fetchReSign and fetchUserSignInfo take arguments. Each passes a
 * HashMap through @QueryMap, so every entry becomes a URL query parameter. All four POST calls
 * here send no body: fetchMySale, fetchMyIncome, fetchHigherInfo and submitQuickEntry.
 * fetchHigherInfo parses into InviterBean from the login package, the same type
 * LoginApi.queryInviter returns. None of these calls sets the gateway header.
 */
package app.usercenter.api

import com.lorsato.common.net.HttpResponse
import com.lorsato.usercenter.bean.ShowRobotH5Bean
import com.lorsato.usercenter.mine.bean.AccountInfoBean
import com.lorsato.usercenter.mine.bean.ActivityInfoListBean
import com.lorsato.usercenter.mine.bean.FreeCouponBean
import com.lorsato.login.bean.InviterBean
import com.lorsato.usercenter.mine.bean.JztSignBean
import com.lorsato.usercenter.mine.bean.MyIncomeBean
import com.lorsato.usercenter.mine.bean.MySaleBean
import com.lorsato.usercenter.mine.bean.OrderManagerBean
import com.lorsato.usercenter.mine.bean.OrderQuickEntryBean
import com.lorsato.usercenter.mine.bean.ProgressBean
import com.lorsato.usercenter.mine.bean.ResignBean
import com.lorsato.usercenter.mine.bean.ScanCodeBean
import com.lorsato.usercenter.mine.bean.ServiceBean
import com.lorsato.usercenter.mine.bean.ShopKeeperListBean
import com.lorsato.usercenter.mine.bean.SuperKeeperPopupBean
import com.lorsato.usercenter.mine.bean.UserInfoBean
import com.lorsato.usercenter.mine.bean.UserSignInfoBean
import com.lorsato.usercenter.mine.bean.UserTaskInfoBean
import com.lorsato.usercenter.mine.bean.VisitorListBean
import java.util.HashMap
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import io.reactivex.Observable

/**
 * This interface mixes suspend functions with calls that return Observable. fetchUserInfo uses the same
 * path as LoginApi.fetchUserInfo, but its response is parsed into a different UserInfoBean, so the
 * two can read different fields from the same reply.
 */
interface UserCenterApi {

    /**
     * 查询用户信息
     */
    @GET("/ark/user/getUserInfo")
    fun fetchUserInfo():Observable<HttpResponse<UserInfoBean>>

    /**
     * 查询用户任务信息
     */
    @GET("/ark/user/userTaskInfo")
    fun fetchUserTaskInfo():Observable<HttpResponse<ProgressBean>>

    /**
     * 查询新手任务
     */
    @GET("/ark/task/newTaskInfo")
    fun fetchNewTaskInfo():Observable<HttpResponse<UserTaskInfoBean>>



    /**
     * 查询用户中心数据
     */
    @GET("/ark/user/activityInfo")
    suspend fun fetchActivityInfo():HttpResponse<ActivityInfoListBean>

    /**
     * 查询售卖商品信息
     */
    @POST("/ark/sales/mySale")
    fun fetchMySale():Observable<HttpResponse<MySaleBean>>

    /**
     * 查询我的收益
     */
    @POST("/ark/accountInfo/income/v2")
    fun fetchMyIncome():Observable<HttpResponse<MyIncomeBean>>



    /**
     * 查询访客列表
     */
    @GET("/ark/board/visitor/statistics")
    fun fetchVisitorStatistics():Observable<HttpResponse<VisitorListBean>>

    /**
     * 查询店主列表
     */
    @GET("/ark/board/shopkeeper/statistics")
    fun fetchShopKeeperStatistics():Observable<HttpResponse<ShopKeeperListBean>>



    /**
     * 售卖服务入口
     */
    @GET("/ark/user/sales/tool")
    fun fetchSalesTool():Observable<HttpResponse<ServiceBean>>

    /**
     * 查询所有扫码信息
     */
    @GET("/ark/user/getAllScanCode")
    fun fetchAllScanCode():Observable<HttpResponse<ScanCodeBean>>

    /**
     * 查询用户上级信息
     */
    @POST("/ark/user/getHigherInfo")
    fun fetchHigherInfo():Observable<HttpResponse<InviterBean>>



    /**
     * 查询订单管理入口
     */
    @GET("/ark/user/orderManagement")
    fun fetchOrderManagement():Observable<HttpResponse<OrderManagerBean>>

    /**
     * 订单管理入口快捷设置
     */
    @POST("/ark/user/orderManagement/quickEntry")
    suspend fun submitQuickEntry():HttpResponse<OrderQuickEntryBean>



    /**
     * 查询超级店主弹框
     */
    @GET("/ark/task/getSuperkeeperPopup")
    suspend fun fetchSuperKeeperPopup():HttpResponse<SuperKeeperPopupBean>

    /**
     * 机器人H5地址
     */
    @GET("/ark/user/showRobotH5")
    suspend fun fetchRobotH5():HttpResponse<ShowRobotH5Bean>

    /**
     * Sends its map entries as query parameters of a GET under /shopkeeper/precisePush rather than
     * the /ark prefix most calls here use. It returns an Observable, so nothing is sent until a
     * caller subscribes.
     */
    @GET("/shopkeeper/precisePush/channel")
    fun fetchJztSign(@QueryMap params:HashMap<String,Any>):Observable<HttpResponse<JztSignBean>>

    /**
     * Uses the same /shopkeeper/precisePush prefix and query-map style as fetchJztSign but parses
     * into a ResignBean. Because the map is a HashMap, its parameters go out in hash iteration
     * order, not in the order the caller inserted them.
     */
    @GET("/shopkeeper/precisePush/reSign")
    fun fetchReSign(@QueryMap params:HashMap<String,Any>):Observable<HttpResponse<ResignBean>>

    /**
     * 查询用户签到信息
     */
    @GET("/ark/cityPk/getUserSignInfo")
    suspend fun fetchUserSignInfo(@QueryMap params:HashMap<String,Any>):HttpResponse<UserSignInfoBean>

    /**
     * 查询用户账户信息
     */
    @GET("/ark/user/account")
    fun fetchAccountInfo():Observable<HttpResponse<AccountInfoBean>>

    /**
     * 查询免费送券信息
     */
    @GET("/ark/user/freeCoupon")
    suspend fun fetchFreeCoupon():HttpResponse<FreeCouponBean>
}
