package com.lorsato.utils.download

import android.os.Handler
import android.os.Looper
import com.lorsato.common.app.LorsatoApp
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.util.concurrent.Executors

/** Downloads a URL into the app's cache on a background thread; the callbacks run on the main thread. */
class DownloadManager private constructor() {

    private val client = OkHttpClient()

    private val executor = Executors.newSingleThreadExecutor()

    private val mainHandler = Handler(Looper.getMainLooper())

    fun downloadFile(url: String, onSuccess: (File) -> Unit, onError: (Throwable) -> Unit) {
        executor.execute {
            try {
                val dir = File(LorsatoApp.getContext().cacheDir, "download").apply { mkdirs() }
                val file = File(dir, url.hashCode().toUInt().toString() + "_" + url.substringAfterLast('/').substringBefore('?'))
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
                    file.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
                }
                mainHandler.post { onSuccess(file) }
            } catch (e: Exception) {
                mainHandler.post { onError(e) }
            }
        }
    }

    companion object {
        private val manager = DownloadManager()

        @JvmStatic
        fun getInstance(): DownloadManager = manager

        /** Removes a downloaded file (a bad or stale one); a missing one is fine. */
        @JvmStatic
        fun deleteFile(file: File?) {
            file?.delete()
        }
    }
}
