/*
 * Creates a MultipartUploader on RetrofitHelper's UploadApi and forwards uploads to it after
 * making sure the params carry a scope entry.
 */
package app.upload

import com.lorsato.common.net.HttpResponse
import com.lorsato.common.net.RetrofitHelper
import java.io.File

class UploadRepository {
    private val fileUploader: MultipartUploader = MultipartUploader(
        RetrofitHelper.instance.createApiService(
            UploadApi::class.java
        )
    )

    // Adds the default "scope" entry unless the caller already set one
    private fun withDefaultScope(params: Map<String, String>?): Map<String, String> {
        // A null map becomes a new map holding only the default scope.
        if (params == null) {
            return hashMapOf("scope" to "app-323")
        }
        if (params.containsKey("scope")) {
            // A caller-supplied scope is kept and the same map instance is returned.
            return params
        }
        // Copying first leaves the caller's map unchanged, so {a=1} becomes a new map {a=1,
        // scope=app-323}.
        val newParams = params.toMutableMap()
        newParams["scope"] = "app-323"
        return newParams
    }

    suspend fun uploadFiles(
        files: List<File>,
        params: Map<String, String>?
    ): HttpResponse<List<String>> {
        return fileUploader.uploadFiles(files, withDefaultScope(params))
    }

    companion object{}
}
