package api

import com.lorsato.common.net.HttpResponse
import com.lorsato.main.theme.bean.MainBottomTabSkinBean
import retrofit2.http.GET

/** The app's theme calls: the bottom-tab skin of the main page. */
interface ThemeApi {

    @GET("/ark/theme/bottomTabSkin")
    suspend fun getBottomTabSkin(): HttpResponse<MainBottomTabSkinBean>
}
