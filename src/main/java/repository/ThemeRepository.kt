package repository

import api.ThemeApi
import com.lorsato.common.net.HttpResponse
import com.lorsato.main.theme.bean.MainBottomTabSkinBean

/** Reads the app's theme (the bottom-tab skin) through [ThemeApi]. */
class ThemeRepository(private val api: ThemeApi) {

    suspend fun getBottomTabSkin(): HttpResponse<MainBottomTabSkinBean> = api.getBottomTabSkin()
}
