package gateway

import com.lorsato.common.net.HttpResponse
import retrofit2.http.Headers
import retrofit2.http.POST

/** Calls of the gateway host: whether the WeChat credit-score query is open for the user. */
interface GatewayApi {

    @Headers("gateway:jlGateway")
    @POST("/rubik/user/checkCreditScore")
    suspend fun checkCreditScore(): HttpResponse<Boolean>
}
