package app.fans

import com.lorsato.common.net.HttpResponse
import com.lorsato.usercenter.fans.bean.FansListBean
import com.lorsato.usercenter.fans.bean.FansTabListBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import reactive.ApiCall

interface FansApi {

    @GET("/ark/board/shopkeeper/tab")
    fun fetchShopkeeperTabs(): ApiCall<HttpResponse<FansTabListBean>>

    /**
     * Filters and paging go in a free-form body map whose keys are not typed here.
     */
    @POST("/ark/board/shopkeeper/list")
    fun fetchShopkeeperList(@Body params: HashMap<String, Any>):
            ApiCall<HttpResponse<FansListBean>>

}
