package app.sku.api

import com.lorsato.common.net.HttpResponse
import com.lorsato.exhibition.sku.bean.DiscountBean
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.POST
import rh.m_2

/**
 * This call does not suspend and returns m_2 instead of a plain HttpResponse.
 */
interface DiscountApi {

    /**
     * 查询商品优惠券
     */
    @POST("/detail/pitem/getDiscountPitems")
    fun fetchDiscountPitems(@Body params:HashMap<String,Any>):m_2<HttpResponse<DiscountBean>>
}
