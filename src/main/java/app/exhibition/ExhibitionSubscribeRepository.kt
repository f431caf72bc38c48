/*
 * Builds small parameter maps for GoodsSubscribeService and returns the service's HttpResponse
 * unchanged. The two subscription calls send identical maps, a scene plus subBizType, and differ
 * only in which service method receives them. The third call sends only pitemId.
 */
package app.exhibition

import com.lorsato.common.net.HttpResponse
import com.lorsato.exhibition.common.bean.FollowOfficialAccountsBean
import com.lorsato.exhibition.common.bean.GoodsNotDeliveryAreBean
import exhibition.subscribe.api.GoodsSubscribeService

/**
 * 展览订阅仓库
 */
class ExhibitionSubscribeRepository(private val api: GoodsSubscribeService) {

    /**
     * 关注公众号（云展订阅）
     */
    suspend fun queryFollowOfficialAccounts(scene: Int): HttpResponse<FollowOfficialAccountsBean> {
        val params: HashMap<String, Any> = hashMapOf(
            "scene" to scene,
            "subBizType" to 323//取值为业务方业务码，此处为323
        )
        // Nothing is caught here, so any exception from the service call reaches the caller.
        return api.guideSubscribe(params)
    }

    /**
     * 营销场景订阅信息合规-云展订阅
     */
    suspend fun subscribeScene(scene: Int): HttpResponse<Any> {
        val params: HashMap<String, Any> = hashMapOf(
            "scene" to scene,
            "subBizType" to 323//取值为业务方业务码，此处为323
        )
        // Same map shape as queryFollowOfficialAccounts, so a given scene produces identical
        // parameters on both calls.
        return api.hideGuideSubscribe(params)
    }

    suspend fun queryGoodsNotDeliveryArea(pitemId: Long): HttpResponse<GoodsNotDeliveryAreBean> {
        val params: HashMap<String, Any> = hashMapOf(
            "pitemId" to pitemId
        )
        return api.queryRestrictInfo(params)
    }

}
