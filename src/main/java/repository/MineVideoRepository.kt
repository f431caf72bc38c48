package repository

import com.lorsato.common.net.RetrofitHelper
import com.lorsato.platform.jlbbx.bean.BbxCommandRouterEntryBean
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

    companion object {
        fun createRepository(): MineVideoRepository =
            MineVideoRepository(RetrofitHelper.instance.createApiService(MaterialService::class.java))
    }
}
