/*
 * Handles the React Native bundle on the app side. initReactNative sets up the RN manager: timing
 * listeners post tracking events, and an exception listener reports traces. It then starts
 * downloading the bundle named in the fetched app info. download and downloadFile fetch a bundle
 * and compare its MD5 before passing it on, and parseRnParams turns an rn-host URI into route
 * parameters. cachedFile and currentModuleName are state written by the download paths.
 */
package com.lorsato.reactnative.util

import android.app.Application
import android.net.Uri
import android.util.Log
import com.google.gson.reflect.TypeToken
import com.lorsato.common.utils.EventBusUtil
import com.lorsato.common.utils.JsonUtil
import com.lorsato.common_service.service.rn.model.RnParamModel
import com.lorsato.jlreactnativelib.manager.RNManager
import com.lorsato.reactnative.bean.InitReactInstanceManagerTime
import com.lorsato.reactnative.bean.TrackDownLoadTimeMs
import com.lorsato.reactnative.bean.TrackJSLoadTimeMs
import com.lorsato.reactnative.model.RnAppInfoModel
import com.lorsato.trace.TraceManager
import com.lorsato.upgrade.utils.HashUtil
import com.lorsato.utils.download.DownloadManager
import env.config.EnvConfig
import io.reactivex.disposables.Disposable
import java.io.File
import listener.JlRnExceptionListener
import listener.JsLoadTimeListener

object ReactNativeHelper {
    /**
     * Holds the last file given to setCachedFile. initReactNative stores it unchecked, while
     * download stores it only after the MD5 matches and clears it on a mismatch.
     */
    private var cachedFile: File? = null
    // 当前正在使用的RN包名
    private var currentModuleName: String? = null


    fun initReactNative(application: Application) {
        RNManager.instance
            .initSoLoader(application)
            .setJsLoadTimeListener(object : JsLoadTimeListener {
                override fun onJsLoad(url: String, timeMs: Long, success: Boolean) {
                    EventBusUtil.post(TrackJSLoadTimeMs(timeMs, success))
                }

                override fun onInitReactInstanceManager(timeMs: Long) {
                    EventBusUtil.post(InitReactInstanceManagerTime(timeMs))
                }

                override fun onDownload(url: String, timeMs: Long, success: Boolean) {
                    EventBusUtil.post(TrackDownLoadTimeMs(timeMs, success))
                }
            })
            .setJlRnExceptionListener(object : JlRnExceptionListener {
                override fun onException(e: Exception) {
                    TraceManager.reportExceptionCommon(Log.getStackTraceString(e), "RNException")
                }
            })
        // Stores whatever file arrives, null included, without the MD5 check that download
        // performs.
        downloadJs { file, jsModel -> setCachedFile(file) }
    }

    /**
     * Calls back only when the fetched info has both a file URL and a module name. The module name
     * is recorded before the download starts.
     */
    private fun downloadJs(callback: (file: File?, model: RnAppInfoModel) -> Unit) {
        JsLoader.fetchAppInfo {
            if (it.fileUrl.isNotEmpty() && it.moduleName.isNotEmpty()) {
                currentModuleName = it.moduleName
                FileDownloader.download(it.fileUrl) { file ->
                    callback(file, it)
                }
            }
        }
    }

    // 下载RN包并校验md5，校验失败则删除后重新下载
    fun download(
        callback: (jsPath: String, jsModuleName: String) -> Unit,
        onFail: () -> Unit = {}
    ) {
        // Example flow: the first file fails its MD5 check, so it is deleted and fetched once
        // more. A second mismatch or a missing file calls onFail and reports the URL.
        downloadJs { file, jsModel ->
            val bundleUrl = file?.absolutePath ?: return@downloadJs onFail.invoke()
            if (file.exists() && checkFileMd5(file, jsModel.md5)) {
                setCachedFile(file)
                callback(bundleUrl, jsModel.moduleName)
            } else {
                DownloadManager.deleteFile(file)
                setCachedFile(null)
                FileDownloader.download(jsModel.fileUrl) {
                    if (it != null && it.exists() && checkFileMd5(it, jsModel.md5)) {
                        setCachedFile(it)
                        callback(bundleUrl, jsModel.moduleName)
                    } else {
                        onFail.invoke()
                        TraceManager.reportExceptionCommon("${jsModel.fileUrl} download fail", "RNDownloadException")
                    }
                }
            }
        }
    }

    fun downloadFile(
        bundleUrl: String,
        md5: String?,
        callbackSuccess: (file: File) -> Unit,
        callbackFail: () -> Unit
    ): Disposable {
        // Returns the download's Disposable so the caller can cancel it.
        return FileDownloader.download(bundleUrl) {
            if (it != null && it.exists()) {
                // With no expected MD5 the file is accepted as is. With one, a mismatch deletes
                // the file before callbackFail runs.
                if (md5.isNullOrEmpty()) {
                    callbackSuccess(it)
                } else if (ReactNativeHelper.checkFileMd5(it, md5)) {
                    callbackSuccess(it)
                } else {
                    DownloadManager.deleteFile(it)
                    callbackFail.invoke()
                }
            } else {
                // 文件不存在或下载失败
                callbackFail.invoke()
            }
        }
    }

    fun setCachedFile(file: File?) {
        cachedFile = file
    }

    /**
     * Compares with plain string equality, so letter case must match as well.
     */
    private fun checkFileMd5(file: File, md5: String?) = HashUtil.getFileMD5(file) == md5

    /**
     * Example: a URI with host rn and params={"moduleName":"home","env":"dev","id":"5"} gives
     * rnRouter true, moduleName home and businessParams {id=5}. notSubpackage is true unless
     * EnvConfig reports release. Any other host returns a model with only rnRouter set to false.
     */
    fun parseRnParams(uri: Uri): RnParamModel {
        val host = uri.host
        val rnModel = RnParamModel()
        if (host != "rn") {
            rnModel.rnRouter = false
            return rnModel
        }
        rnModel.rnRouter = true
        // Every JSON value is read as a string. A missing params query leaves all other fields at
        // their defaults.
        val params: Map<String, String>? = uri.getQueryParameter("params")?.let {
            JsonUtil.fromJson(it, object : TypeToken<HashMap<String, String>>() {}.type)
        }
        params?.forEach {
            val key = it.value
            when (it.key) {
                "moduleName" -> {
                    rnModel.moduleName = key
                }
                "bundleUrl" -> {
                    rnModel.bundleUrl = key
                }
                "md5" -> {
                    rnModel.md5 = key
                }
                "env" -> {
                    rnModel.evn = key
                    // 给RN路由 dev环境 配置的参数; a release app ignores it and takes the bundle from the config
                    rnModel.notSubpackage = "dev" == rnModel.evn && EnvConfig.getEnv() != "release"
                    // notRequestFlag takes the same value as notSubpackage.
                    rnModel.notRequestFlag = rnModel.notSubpackage
                }
                else -> {
                    // The cast assumes businessParams is a HashMap. Every key other than the four
                    // above is stored there.
                    @Suppress("UNCHECKED_CAST")
                    (rnModel.businessParams as HashMap<String, Any?>)[it.key] = it.value
                }
            }
        }
        return rnModel
    }

    fun reportDownloadError(message: String, url: String) {
        // The trace text is the URL, then " ,", then the message.
        TraceManager.reportExceptionCommon("$url ," + message, "RNDownloadException")
    }

    fun reportOtherException(e: Exception) {
        // Uses its own trace tag, separate from the RNException tag used by the listener in
        // initReactNative.
        TraceManager.reportExceptionCommon(Log.getStackTraceString(e), "RNDownOtherException")
    }
}
