/*
 * Declares suspending Retrofit calls for official-account follow prompts and goods shipping
 * restrictions, each posting a caller-built map as the body. The two subscribe calls add a fixed
 * gateway header that the restriction query does not send.
 */
package exhibition.subscribe.api

import com.lorsato.common.net.HttpResponse
import com.lorsato.exhibition.common.bean.FollowOfficialAccountsBean
import com.lorsato.exhibition.common.bean.GoodsNotDeliveryAreBean
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import java.util.HashMap

interface GoodsSubscribeService {
    /**
     * 引导关注公众号
     */
    @Headers("gateway:jlGateway")
    @POST("/rubik/subscribe/guideSubscribe")
    suspend fun guideSubscribe(@Body map: HashMap<String, Any>): HttpResponse<FollowOfficialAccountsBean>

    /**
     * 隐藏公众号
     */
    @Headers("gateway:jlGateway")
    @POST("/rubik/subscribe/hideGuideSubscribe")
    suspend fun hideGuideSubscribe(@Body map: HashMap<String, Any>): HttpResponse<Any>

    /**
     * 查询商品限制发货地与收货地
     */
    @POST("/detail/common/queryRestrictInfo")
    suspend fun queryRestrictInfo(@Body map: HashMap<String, Any>): HttpResponse<GoodsNotDeliveryAreBean>
}
