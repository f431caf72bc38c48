package app.sku.api

import com.lorsato.common.net.HttpResponse
import com.lorsato.exhibition.sku.bean.DiscountBean
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.Observable

/**
 * This call does not suspend and returns Observable instead of a plain HttpResponse.
 */
interface DiscountApi {

    /**
     * 查询商品优惠券
     */
    @POST("/detail/pitem/getDiscountPitems")
    fun fetchDiscountPitems(@Body params:HashMap<String,Any>):Observable<HttpResponse<DiscountBean>>
}
