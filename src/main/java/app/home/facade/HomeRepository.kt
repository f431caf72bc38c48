/*
 * Turns home-screen queries into calls on the injected HomeApi, building a parameter map where an
 * endpoint needs one and otherwise forwarding directly. Some methods are suspend functions that
 * return the response when awaited, while others return an Observable that the caller must
 * subscribe to and schedule. The api reference is the class's only state, and no method depends on
 * another having run first, so calls can be made in any order.
 */
package app.home.facade

import com.lorsato.common.net.HttpResponse
import com.lorsato.home.main.bean.AgreementH5Bean
import com.lorsato.home.main.bean.AppFlowPopBean
import com.lorsato.home.main.bean.CapsulePageVO
import com.lorsato.home.main.bean.FrontCategoryBean
import com.lorsato.home.main.bean.HomeBrandListBean
import com.lorsato.home.main.bean.HomeTableListBean
import com.lorsato.home.main.bean.IndexInfoForAppBean
import com.lorsato.home.main.bean.MarketingModuleDetailBean
import com.lorsato.home.main.bean.MessageBoxBean
import com.lorsato.home.main.bean.ShareBean

import app.home.HomeApi

import io.reactivex.Observable

class HomeRepository(private val api: HomeApi) {

    /**
     * 获取首页弹窗信息
     */
    suspend fun fetchAppFlowPop(): HttpResponse<AppFlowPopBean?> {
        return api.queryAppFlowPop()
    }

    /**
     * 获取协议H5信息
     */
    fun fetchAgreementH5(): Observable<HttpResponse<AgreementH5Bean>> {
        return api.queryPrivacyAgreement()
    }

    /**
     * 品牌列表查询
     */
    fun fetchHomeBrandList(
        type: Int,
        pageNo: Int,
        pageSize: Int,
        nextStartIndex: Long?
    ): Observable<HttpResponse<HomeBrandListBean>> {
        // All four keys are always present: a null nextStartIndex stays in the map as a
        // null-valued entry instead of being left out, unlike the optional keys in
        // fetchHomeTableList.
        val params = hashMapOf<String, Any?>(
            "type" to type,
            "pageNo" to pageNo,
            "pageSize" to pageSize,
            "nextStartIndex" to nextStartIndex
        )
        return api.queryHomeBrandList(params)
    }

    /**
     * 悬浮球数据查询
     */
    suspend fun fetchCapsulePage(): HttpResponse<CapsulePageVO?> {
        return api.queryCapsulePage()
    }

    /**
     * 列表查询，type 为 8 时不传 type
     */
    fun fetchHomeTableList(
        type: Int,
        pageNo: Int,
        pageSize: Int,
        marketCategoryId: Long?
    ): Observable<HttpResponse<HomeTableListBean>> {
        val params = hashMapOf<String, Any?>()
        // For example, type 8 with page 1 yields {pageNo, pageSize} only, while type 3 yields
        // {type=3, pageNo, pageSize}.
        if (type != 8) {
            params["type"] = type
        }
        params["pageNo"] = pageNo
        params["pageSize"] = pageSize
        params["pageSize"] = pageSize
        // Both null and 0 leave marketCategoryId out of the map, so either value gives an
        // unfiltered request; 42 gives marketCategoryId=42.
        if (marketCategoryId != null && marketCategoryId != 0L) {
            params["marketCategoryId"] = marketCategoryId
        }
        return api.queryHomeTableList(params)
    }

    /**
     * 按分类查询列表
     */
    fun fetchHomeTableListByCategory(
        marketCategoryId: Long,
        pageNo: Int,
        pageSize: Int
    ): Observable<HttpResponse<HomeTableListBean>> {
        // Uses the same endpoint as fetchHomeTableList but never sends type and always sends
        // marketCategoryId, including 0.
        val params = hashMapOf<String, Any?>()
        params["pageNo"] = pageNo
        params["pageSize"] = pageSize
        params["marketCategoryId"] = marketCategoryId
        return api.queryHomeTableList(params)
    }

    /**
     * 首页分享信息查询
     */
    fun fetchShareInfo(): Observable<HttpResponse<ShareBean>> {
        return api.queryShareInfo()
    }

    /**
     * 首页消息信息查询
     */
    suspend fun fetchMessageBox(): HttpResponse<MessageBoxBean?> {
        // No argument shapes this request: every call sends the same one-entry map with dvcOsType
        // set to 1.
        val params = hashMapOf<String, Any?>().apply {
            put("dvcOsType", 1)
        }
        return api.readMessageBox(params)
    }

    /**
     * 展会-预约
     */
    fun subscribeExhibitionPark(exhibitionParkId: Long): Observable<HttpResponse<Any>> {
        val params = hashMapOf<String, Any?>()
        params["exhibitionParkId"] = exhibitionParkId
        // Both subscribe methods send subscribeType 1; they differ only in the id key and the
        // HomeApi method that is called.
        params["subscribeType"] = 1
        return api.subscribeExhibition(params)
    }

    /**
     * 商品-预约
     */
    fun subscribePitem(pitemId: Long): Observable<HttpResponse<Any>> {
        val params = hashMapOf<String, Any?>()
        params["pitemId"] = pitemId
        params["subscribeType"] = 1
        return api.subscribePitem(params)
    }

    /**
     * 查询前台类目列表
     */
    suspend fun fetchFrontCategory(): HttpResponse<FrontCategoryBean?> {
        return api.queryFrontCategoryList()
    }


    /**
     * 查询首页信息
     */
    suspend fun fetchIndexInfoForApp(): HttpResponse<IndexInfoForAppBean?> {
        return api.queryIndexInfoForApp()
    }

    /**
     * 营销模块详情查询
     */
    suspend fun fetchMarketingModuleDetail(): HttpResponse<MarketingModuleDetailBean?> {
        return api.queryMarketingModuleDetail()
    }

    /**
     * 标记弹窗记录
     */
    fun markPopupRecordRead(popupRecordId: String): Observable<HttpResponse<Any>> {
        // The map sent to confirmAgreement holds only popupRecordId, which is passed unchecked, so
        // an empty string is sent as it stands.
        return api.confirmAgreement(hashMapOf("popupRecordId" to popupRecordId))
    }

    companion object
}
