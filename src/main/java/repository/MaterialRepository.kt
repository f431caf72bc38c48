package repository

import com.lorsato.platform.jlbbx.bean.HttpResponse
import com.lorsato.platform.jlbbx.bean.MaterialAddFansProgressBean
import com.lorsato.platform.jlbbx.bean.MaterialFollowListEntryBean
import com.lorsato.platform.jlbbx.bean.MaterialSearchEntryBean
import com.lorsato.platform.jlbbx.bean.MaterialSuperBrandTabEntryBean
import com.lorsato.platform.jlbbx.bean.MaterialUserInfoBean
import com.lorsato.platform.jlbbx.bean.RecommendPersonEntryBean
import com.lorsato.platform.jlbbx.bean.RegisterBean
import com.lorsato.jlbase.http.CoroutineResult
import com.lorsato.platform.jlbbx.bean.FollowBean
import com.lorsato.platform.jlbbx.bean.request.RequestRecommendPerson
import com.lorsato.platform.jlbbx.bean.MaterialEditorSaveBean
import com.lorsato.platform.jlbbx.bean.UserSwitchBean
import com.lorsato.platform.jlbbx.bean.request.RequestSaveMaterialEditor
import materialapi.MaterialService

/**
 * The material circle's calls to the material platform (the fh imports point here).
 */
class MaterialRepository(private val api: MaterialService) {

    suspend fun queryUserInfo(): HttpResponse<MaterialUserInfoBean> = api.queryUserInfoAtBusinessApp(hashMapOf())

    suspend fun register(): HttpResponse<RegisterBean> = api.registerBBx(hashMapOf())

    /** The accounts the user follows specially (the circle's account tabs). */
    suspend fun queryFollowList(): HttpResponse<MaterialFollowListEntryBean> = api.querySpecialFollowListV2(hashMapOf())

    /** The filter tabs of a super brand's account. */
    suspend fun queryTabList(userId: Long): HttpResponse<MaterialSuperBrandTabEntryBean> =
        api.querySuperBrandTabList(hashMapOf("ltUserId" to userId))

    suspend fun queryRecommendPersons(): HttpResponse<RecommendPersonEntryBean> = api.queryRecommendUser(hashMapOf())

    suspend fun queryAddFansProgress(): HttpResponse<MaterialAddFansProgressBean> = api.queryAutoAddFansTask(hashMapOf())

    /** A page (1-based) of an account's materials in the circle, under a filter tab (0 = all). */
    suspend fun queryCircleMaterials(userId: Long, tabId: Long, page: Int): HttpResponse<MaterialSearchEntryBean> =
        api.getCircleMaterialList(hashMapOf("ltUserId" to userId, "tabId" to tabId, "pageNo" to page, "pageSize" to 20))

    /** Follows the given recommended users specially (they join the circle's account tabs). */
    suspend fun oneKeyFollow(persons: List<RequestRecommendPerson>): HttpResponse<Void> =
        api.addFollowAndSpecialFollow(hashMapOf("ltUserId" to persons.mapNotNull { it.ltUserId }, "recommendList" to persons))

    suspend fun queryRecommendPersonList(): HttpResponse<RecommendPersonEntryBean> = queryRecommendPersons()

    suspend fun fetchRecommendPerson(): HttpResponse<RecommendPersonEntryBean> = queryRecommendPersons()

    suspend fun fetchAddFansProgress(): HttpResponse<MaterialAddFansProgressBean> = queryAddFansProgress()

    /** The special follows of a circle page ([sourceType] tells which page asks). */
    suspend fun querySpecialFollowList(sourceType: Int): HttpResponse<MaterialFollowListEntryBean> =
        api.querySpecialFollowListV2(hashMapOf("sourceType" to sourceType))

    suspend fun getSuperBrandTabList(ltUserId: Long): HttpResponse<MaterialSuperBrandTabEntryBean> = queryTabList(ltUserId)

    /** Follows one user ([version] is the follow API version the page sends). */
    suspend fun followUser(ltUserId: Long, version: String): CoroutineResult<HttpResponse<FollowBean>> =
        api.focusOperationResult(hashMapOf("ltUserId" to ltUserId, "userId" to ltUserId, "version" to version))

    /** Records a share of the material [materialId] (the share sheet's share and download actions). */
    suspend fun recordMaterialShare(materialId: Long): CoroutineResult<HttpResponse<Void>> = try {
        CoroutineResult.Success(api.recordShare(hashMapOf("materialId" to materialId)))
    } catch (e: Exception) {
        CoroutineResult.Error(e)
    }

    /** Publishes (saves) a material as the share sheet sends it. */
    suspend fun saveMaterialEditor(request: RequestSaveMaterialEditor): HttpResponse<MaterialEditorSaveBean> =
        api.saveMaterialEditor(request)

    /** The user's switches (the share sheet's rights switch is configType 1). */
    suspend fun getSwitchConfig(): HttpResponse<UserSwitchBean> = api.queryUserConfig(hashMapOf())

    suspend fun setSwitchConfig(config: Map<String, Any>): HttpResponse<Any> = api.setUserConfig(HashMap(config))
}
