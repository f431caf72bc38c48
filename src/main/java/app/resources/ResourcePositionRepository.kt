/*
 * Fetches resource positions from AdvertApi by a list of codes, either through a suspend call or
 * as an RxJava Observable.
 */
package app.resources

import app.cms.advert.AdvertApi
import com.lorsato.common.net.HttpResponse
import com.lorsato.common.resourcesposition.bean.ResourcePositionBean
import com.lorsato.common.resourcesposition.model.ResourcesPositionEnum
import io.reactivex.Observable

class ResourcePositionRepository(mineApi: AdvertApi) {
    private val api = mineApi
    /**
     * 广告
     */
    suspend fun queryResourcePosition(rpe: ResourcesPositionEnum): HttpResponse<ResourcePositionBean> {
        // Wraps the enum's value in a one-element list, so a single position goes through the same
        // request path as a batch of codes.
        return queryResourcePositionByCodes(listOf(rpe.value))
    }

    /**
     * Codes are always sent under the "codeList" key; the Observable variant below sends the same map.
     */
    suspend fun queryResourcePositionByCodes(codes: List<String>): HttpResponse<ResourcePositionBean> {
        return api.fetchAppAdvertListSuspend(hashMapOf("codeList" to codes))
    }

    /**
     * Unlike the suspend calls, no request is made until the returned Observable is subscribed.
     */
    fun queryResourcePositionRx(codes: List<String>): Observable<HttpResponse<ResourcePositionBean>> {
        return api.fetchAppAdvertList(hashMapOf("codeList" to codes))
    }
}
