/*
 * Retrofit endpoints for shopkeeper data. The tab fetch is a plain GET, while the list fetch posts
 * its parameter map as the request body. Both return RxJava Observables wrapping HttpResponse.
 */
package app.fans

import com.lorsato.common.net.HttpResponse
import com.lorsato.usercenter.fans.bean.FansListBean
import com.lorsato.usercenter.fans.bean.FansTabListBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import io.reactivex.Observable

interface FansApi {

    @GET("/ark/board/shopkeeper/tab")
    fun fetchShopkeeperTabs(): Observable<HttpResponse<FansTabListBean>>

    @POST("/ark/board/shopkeeper/list")
    fun fetchShopkeeperList(@Body params: HashMap<String, Any>):
            Observable<HttpResponse<FansListBean>>

}
