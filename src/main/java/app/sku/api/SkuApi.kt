package app.sku.api

import com.lorsato.common.net.HttpResponse
import com.lorsato.exhibition.sku.bean.SkuBean
import com.lorsato.exhibition.sku.bean.SupportAddPositionBean
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.Observable

/**
 * fetchSkuInfo returns Observable, while the other two calls are suspend functions, so callers use both
 * styles. None of these calls carries a gateway header.
 */
interface SkuApi {

    /**
     * 查询商品信息
     */
    @POST("/detail/fxj/skuInfo")
    fun fetchSkuInfo(@Body params:HashMap<String,Any>):Observable<HttpResponse<SkuBean>>

    /**
     * 查询放入清单位置
     */
    @POST("/detail/fxj/supportAddPosition")
    suspend fun fetchSupportAddPosition(@Body params:HashMap<String,Any>):HttpResponse<SupportAddPositionBean>

    /**
     * 放入清单
     */
    @POST("/ark/addInventory/addItem")
    suspend fun addInventoryItem(@Body params:HashMap<String,Any>):HttpResponse<Any>
}
