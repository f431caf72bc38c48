/*
 * Posts a prebuilt request body to a full URL given per call and decodes a list of strings.
 */
package app.upload

import com.lorsato.common.net.HttpResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface UploadApi {

    @POST
    suspend fun uploadFile(@Url url: String, @Body multipartBody: RequestBody): HttpResponse<List<String>>

}
