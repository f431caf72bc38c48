package app.coupon.api

import com.lorsato.common.net.HttpResponse
import com.lorsato.exhibition.coupon.bean.AutoReceiveCouponsBean
import com.lorsato.exhibition.coupon.bean.CouponListBean

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap

import io.reactivex.Observable

/**
 * Retrofit service for coupon endpoints. The first two return Observable for the caller to run, and
 * the last two are suspend functions. Only receiveCoupon sends the gateway header.
 */
interface CouponApi {
    /**
     * 优惠券列表
     */
    @POST("/teambuy/app/exhibitionPark/getExhibitionParkCouponInfo")
    fun getExhibitionParkCouponInfo(@Body params: HashMap<String, Any?>): Observable<HttpResponse<CouponListBean?>>

    /**
     * 优惠券列表
     */
    @GET("/detail/common/getPitemCouponInfo")
    fun getPitemCouponInfo(@QueryMap params: HashMap<String, Any?>): Observable<HttpResponse<CouponListBean?>>

    /**
     * 领取自动释放的优惠券
     */
    @POST("/teambuy/common/batchReceiveAutoReleaseCoupon")
    suspend fun batchReceiveAutoReleaseCoupon(@Body params: HashMap<String, Any?>): HttpResponse<AutoReceiveCouponsBean?>


    /**
     * 领取优惠券
     */
    @POST("/rubik/coupon/receiveCoupon")
    @Headers("gateway:jlGateway")
    suspend fun receiveCoupon(@Body params: HashMap<String, Any?>): HttpResponse<Any?>
}
