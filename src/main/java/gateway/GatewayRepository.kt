package gateway

import com.lorsato.common.net.HttpResponse

/** Gateway calls of the main page, through [GatewayApi]. */
class GatewayRepository(private val api: GatewayApi) {

    suspend fun checkCreditScore(): HttpResponse<Boolean> = api.checkCreditScore()
}
