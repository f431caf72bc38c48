package app.cms.advert

import oj.o_2

interface AdvertApi {

    /**
     * 获取广告位配置列表
     */
    @o_2("/jl-cms/advert/getFxjAppAdvertList")
    fun fetchAppAdvertList(
        @oj.a_2
        params: HashMap<String, Any>
    ): rh.m_2<com.lorsato.common.net.HttpResponse<com.lorsato.common.resourcesposition.bean.ResourcePositionBean>>

    /**
     * Same endpoint as fetchAppAdvertList, but suspends and returns the response directly instead
     * of an rh.m_2 wrapper.
     */
    @o_2("/jl-cms/advert/getFxjAppAdvertList")
    suspend fun fetchAppAdvertListSuspend(
        @oj.a_2
        params: HashMap<String, Any>
    ): com.lorsato.common.net.HttpResponse<com.lorsato.common.resourcesposition.bean.ResourcePositionBean>
}
