/*
 * Retrofit endpoint that fetches the about-us list as a CoroutineResult wrapping an HttpResponse
 * of AboutListBean.
 */
package app.about

import com.lorsato.common.net.HttpResponse
import com.lorsato.jlbase.http.CoroutineResult
import com.lorsato.usercenter.about.bean.AboutListBean
import retrofit2.http.GET

interface AboutUsApi {
    @GET("/ark/user/aboutUs")
    suspend fun queryAboutUs(): CoroutineResult<HttpResponse<AboutListBean>>
}
