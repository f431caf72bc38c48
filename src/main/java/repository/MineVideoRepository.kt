package repository

import com.lorsato.common.net.RetrofitHelper
import com.lorsato.platform.jlbbx.bean.BbxCommandRouterEntryBean
import com.lorsato.platform.jlbbx.bean.CreateVideoBean
import com.lorsato.platform.jlbbx.bean.MineVideoEntryBean
import com.lorsato.platform.jlbbx.bean.HttpResponse
import com.lorsato.platform.jlbbx.bean.MaterialCenterEntranceEntryBean
import com.lorsato.platform.jlbbx.bean.MaterialUserInfoBean
import com.lorsato.platform.jlbbx.bean.RegisterBean
import materialapi.MaterialService

/**
 * The material centre service's calls to the material platform: the user's info and registration,
 * the route a copied command stands for and the material-centre entrance.
 */
class MineVideoRepository(private val api: MaterialService) {

    suspend fun register(): HttpResponse<RegisterBean> = api.registerBBx(hashMapOf())

    suspend fun queryUserInfo(): HttpResponse<MaterialUserInfoBean> = api.queryUserInfoAtBusinessApp(hashMapOf())

    suspend fun queryRouterByCommand(command: String, type: Int): HttpResponse<BbxCommandRouterEntryBean> =
        api.getRouterByCommand(hashMapOf("command" to command, "type" to type))

    suspend fun queryMaterialCenterEntrance(): HttpResponse<MaterialCenterEntranceEntryBean> =
        api.queryMaterialCenterEntranceStyle(hashMapOf())

    /** A page (1-based, 10 per page) of the user's generated videos. */
    suspend fun getVideoList(page: Int): HttpResponse<MineVideoEntryBean> =
        api.getVideoList(hashMapOf("pageNo" to page, "pageSize" to 10))

    suspend fun deleteVideo(videoId: Long?): HttpResponse<Boolean> =
        api.deleteAutoGenerateVideo(hashMapOf<String, Any>().apply { videoId?.let { put("videoId", it) } })

    /** Generates the video [videoId] again. */
    suspend fun createVideo(videoId: Long?): HttpResponse<CreateVideoBean> =
        api.saveAutoGenerateVideo(hashMapOf<String, Any>().apply { videoId?.let { put("videoId", it) } })

    companion object {
        fun createRepository(): MineVideoRepository =
            MineVideoRepository(RetrofitHelper.instance.createApiService(MaterialService::class.java))
    }
}
