package com.lorsato.platform.jlbbx.tools

import com.lorsato.common.app.LorsatoApp
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/** Downloads a material's file (image or video) to a temporary file in the app's cache dir for sharing. */
object DownloadUtil {

    private val client by lazy { OkHttpClient() }

    /** One URL's download: the local file, or the failure (open, so callers may handle only Success). */
    abstract class Result {
        data class Success(val file: File) : Result()
        data class Failure(val url: String?, val error: Throwable) : Result()
    }

    /** One URL saved to the album: the downloaded file, or the failure. */
    sealed class DownloadResult {
        data class Success(val url: String, val file: File) : DownloadResult()
        data class Failure(val url: String, val error: Throwable) : DownloadResult()
    }

    private fun fetch(url: String): File {
        val suffix = url.substringBefore('?').substringAfterLast('/').substringAfterLast('.', "")
        val file = File.createTempFile("download", if (suffix.isEmpty()) null else ".$suffix", LorsatoApp.getContext().cacheDir)
        try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) throw java.io.IOException("HTTP ${response.code}")
                file.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
            }
        } catch (e: Throwable) {
            file.delete()
            throw e
        }
        return file
    }

    /**
     * Downloads [url] in the background; [callback] gets the file on the main thread, or null when
     * the download failed.
     */
    fun download(url: String, callback: (File?) -> Unit): Disposable {
        return Single.fromCallable { fetch(url) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback(it) }, { callback(null) })
    }

    /** Downloads [urls] one after another: one [Result] per URL, in URL order. */
    fun download(urls: List<String?>): Observable<List<Result>> = Observable.fromCallable {
        urls.map { url ->
            try {
                Result.Success(fetch(url!!))
            } catch (e: Exception) {
                Result.Failure(url, e)
            }
        }
    }

    /**
     * Downloads each of [urls] and saves it to the album, telling [onProgress] (on the caller's
     * thread) the count saved so far; one [DownloadResult] per URL.
     */
    suspend fun downloadAll(urls: List<String>, onProgress: (savedCount: Int) -> Unit): List<DownloadResult> {
        var saved = 0
        return urls.map { url ->
            val result = withContext(Dispatchers.IO) {
                try {
                    val file = fetch(url)
                    if (!MaterialPublishHelper.saveFile(LorsatoApp.getContext(), file)) throw java.io.IOException("not saved: $url")
                    DownloadResult.Success(url, file)
                } catch (e: Exception) {
                    DownloadResult.Failure(url, e)
                }
            }
            if (result is DownloadResult.Success) onProgress(++saved)
            result
        }
    }
}
