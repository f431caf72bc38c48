/*
 * Turns a list of files plus optional text fields into a multipart form and posts it through
 * UploadApi to a URL chosen by environment. uploadFiles picks the URL and buildMultipartBody
 * assembles the parts. getFileExtension supplies the extension for each generated file name.
 */
package app.upload

import com.lorsato.common.net.HttpResponse
import env.config.EnvConfig
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/*
    上传服务
 */
class MultipartUploader(private val uploadApi: UploadApi) {


    /**
     * Cuts off anything from a "?" onward, then takes the text from the first "." up to the first
     * "!" or the end. For example, "a.png!thumb" gives ".png" and "a.b.jpg" gives ".b.jpg". If a
     * "!" comes before the "." the substring throws, and the catch returns "".
     */
    private fun getFileExtension(path: String): String {
        return try {
            val question: Int = path.indexOf("?")
            val resultPath = if (question > 0) path.substring(0, question) else path
            val start: Int = resultPath.indexOf(".")
            if (start == -1) return ""
            val location: Int = resultPath.indexOf("!")
            val end = if (location == -1) resultPath.count() else location
            path.substring(start, end)
        } catch (e: Exception) {
            ""
        }
    }

    private fun buildMultipartBody(files: List<File>, params: Map<String, String>? = null, fileName: String = "fileUpload"): MultipartBody {
        val multipartBuilder: MultipartBody.Builder = MultipartBody.Builder()
        multipartBuilder.setType(MultipartBody.FORM)
        // Every file goes under the same form field. Its name is the index, then the current
        // millis, then the extension, with ".jpg" as the fallback. For example, index 1 and
        // "cat.png" give "1" + millis + ".png".
        files.forEachIndexed { index, file ->
            val pathName = file.name
            val type = getFileExtension(pathName).takeIf { it.isNotEmpty() }
            multipartBuilder.addFormDataPart(
                fileName,
                index.toString() + System.currentTimeMillis() + (type ?: ".jpg"),
                file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
            )
        }
        try {
            params?.forEach { (k, v) ->
                multipartBuilder.addFormDataPart(k, v)
            }
        } catch (e: Exception) {
        }
        return multipartBuilder.build()
    }

    suspend fun uploadFiles(
        files: List<File>,
        params: Map<String, String>?
    ): HttpResponse<List<String>> {
        // The URL is passed with @Url, so it replaces the Retrofit base URL. The daily and gray
        // environments use fixed hosts, and every other environment uses the configured API host.
        var url = env.config.EnvConfig.getApiHost() + "/base-service/fileUpload"
        if (env.config.EnvConfig.env == "daily") {
            url = "http://base-service.daily.example/base-service/fileUpload"
        } else if (EnvConfig.env == "gray") {
            url = "http://base-service.gray.example/base-service/fileUpload"
        }
        val body = buildMultipartBody(files, params)
        return uploadApi.uploadFile(url, body)
    }

    companion object{}
}
