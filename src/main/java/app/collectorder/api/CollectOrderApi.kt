/*
 * Declares two suspending Retrofit POST calls under /rubik/gatherOrder. Each sends a caller-built
 * HashMap as the request body and returns its bean wrapped in HttpResponse. Both add the header
 * gateway:jlGateway, and both must be called from a coroutine.
 */
package app.collectorder.api

import com.lorsato.common.net.HttpResponse
import com.lorsato.exhibition.collectorder.bean.CollectOrderBean
import com.lorsato.exhibition.collectorder.bean.CollectOrderDiscountBean
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface CollectOrderApi {

    /**
     * 凑单商品列表
     */
    @POST("/rubik/gatherOrder/pitemList")
    @Headers("gateway:jlGateway")
    suspend fun fetchPitemList(
        @Body params:HashMap<String,Any>
    ):HttpResponse<CollectOrderBean>

    /**
     * 凑单优惠信息
     */
    @POST("/rubik/gatherOrder/discount")
    @Headers("gateway:jlGateway")
    suspend fun fetchDiscount(
        @Body params:HashMap<String,Any>
    ):HttpResponse<CollectOrderDiscountBean>
}
