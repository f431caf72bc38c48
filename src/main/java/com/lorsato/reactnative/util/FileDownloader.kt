package com.lorsato.reactnative.util

import com.lorsato.common.app.LorsatoApp
import com.lorsato.jlreactnativelib.manager.RNManager
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * Downloads RN bundles to one local file per URL ([getFile]); a file already there is reused, so
 * callers delete it to force a fresh download. The callback runs on the main thread with the file,
 * or null when the download failed; the download time goes to RNManager's JsLoadTimeListener.
 */
object FileDownloader {
    private val client by lazy { OkHttpClient() }

    fun getFile(url: String): File =
        File(File(LorsatoApp.getApp().filesDir, "rn"), Integer.toHexString(url.hashCode()) + ".bundle")

    fun download(url: String, callback: (File?) -> Unit): Disposable {
        val start = System.currentTimeMillis()
        return Single.fromCallable { fetch(url) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ file ->
                RNManager.instance.getJsLoadTimeListener()?.onDownload(url, System.currentTimeMillis() - start, true)
                callback(file)
            }, {
                RNManager.instance.getJsLoadTimeListener()?.onDownload(url, System.currentTimeMillis() - start, false)
                callback(null)
            })
    }

    private fun fetch(url: String): File {
        val file = getFile(url)
        if (file.exists()) return file
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            check(response.isSuccessful) { "HTTP ${response.code} for $url" }
            file.parentFile?.mkdirs()
            val part = File(file.path + ".part")
            part.outputStream().use { response.body!!.byteStream().copyTo(it) }
            check(part.renameTo(file)) { "cannot save $file" }
        }
        return file
    }
}
