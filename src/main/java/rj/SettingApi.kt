package rj

import com.lorsato.common.net.HttpResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/** The settings module's calls: binding the user's WeChat number. */
interface SettingApi {

    @POST("/ark/user/bindWeChatNumber")
    fun bindWeChatNumber(@Body params: HashMap<String, Any>): Observable<HttpResponse<Any>>
}
