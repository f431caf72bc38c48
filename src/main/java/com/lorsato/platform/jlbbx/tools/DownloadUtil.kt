package com.lorsato.platform.jlbbx.tools

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request

/** Downloads a material's file (image or video) to a local temporary file for sharing. */
object DownloadUtil {

    private val client by lazy { OkHttpClient() }

    /**
     * Downloads [url] in the background; [callback] gets the file on the main thread, or null when
     * the download failed.
     */
    fun download(url: String, callback: (File?) -> Unit): Disposable {
        return Single.fromCallable {
            val suffix = url.substringBefore('?').substringAfterLast('/').substringAfterLast('.', "")
            val file = File.createTempFile("download", if (suffix.isEmpty()) null else ".$suffix")
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) throw java.io.IOException("HTTP ${response.code}")
                file.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
            }
            file
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback(it) }, { callback(null) })
    }
}
