/*
 * Fetches resource-position data by code. It has a suspending form for one enum value and
 * Observable forms for one value or a list of codes. Each call builds a new
 * ResourcePositionRepository around an AdvertApi service from RetrofitHelper.
 */
package common.resourceposition.repository

import app.cms.advert.AdvertApi
import app.resources.ResourcePositionRepository
import com.lorsato.common.net.HttpResponse
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common.resourcesposition.bean.ResourcePositionBean
import com.lorsato.common.resourcesposition.model.ResourcesPositionEnum
import io.reactivex.Observable

object ResourcesPositionRepository {
    /**
     * Called on every request, so no repository instance is kept between calls.
     */
    private fun repository(): ResourcePositionRepository {
        return ResourcePositionRepository(RetrofitHelper.instance.createApiService(AdvertApi::class.java))
    }

    /**
     * Wraps the enum's value in a one-element list, so the response covers only that code.
     */
    suspend fun loadResourcePositions(rpe: ResourcesPositionEnum): HttpResponse<ResourcePositionBean> {
        return repository().queryResourcePositionByCodes(listOf(rpe.value))
    }

    /**
     * Same single-code query as loadResourcePositions, but it returns Observable instead of suspending.
     */
    fun loadResourcePositionsByEnum(rpe: ResourcesPositionEnum): Observable<HttpResponse<ResourcePositionBean>> {
        return loadResourcePositionsByCodes(listOf(rpe.value))
    }

    fun loadResourcePositionsByCodes(codes: List<String>): Observable<HttpResponse<ResourcePositionBean>> {
        return repository().queryResourcePositionRx(codes)
    }
}
