/*
 * Resolves a React Native module either to a local bundle file or to an H5 fallback URL, and
 * reports the outcome through an IRnService.Callback. downLoad either downloads the bundle named
 * directly in the param model, or first fetches a remote config that chooses between the bundle
 * and H5. Each call's subscriptions are grouped so that the next call cancels them, as does
 * destruction of the supplied lifecycle owner. getInstance lazily creates one shared router.
 */
package com.lorsato.reactnative.util

import android.net.Uri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lorsato.common_service.service.rn.IRnService
import com.lorsato.common_service.service.rn.model.RnConfigModel
import com.lorsato.common_service.service.rn.model.RnParamModel
import com.lorsato.utils.download.DownloadManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class ReactNativeRouter {

    /**
     * Holds the disposables of the most recent downLoad call so that the next call can cancel
     * them.
     */
    private var compositeDisposable: CompositeDisposable? = null

    fun downLoad(lifecycleOwner: LifecycleOwner?, model: RnParamModel, callback: IRnService.Callback?) {
        // Cancels any download or config fetch still running from the previous call before
        // starting a new one.
        compositeDisposable?.dispose()
        // This local shadows the field, so the lambdas and the lifecycle observer capture this
        // call's set rather than whatever the field holds later.
        val compositeDisposable = CompositeDisposable()
        // When the flag is set, the model's own bundleUrl and md5 are used and no config is
        // fetched.
        if (model.notRequestFlag) {
            if (model.isDev) {
                // In dev mode the local file mapped to the bundle URL is deleted before
                // downloading.
                DownloadManager.deleteFile(FileDownloader.getFile(model.bundleUrl))
            }
            compositeDisposable.add(ReactNativeHelper.downloadFile(model.bundleUrl, model.md5, {
                callback?.onLoaded(
                    model.moduleName,
                    it.path,
                    model.notSubpackage,
                    model.isDev,
                    model.businessParams
                )
            }, {
                ReactNativeHelper.reportDownloadError(
                    "downloadFail",
                    model.bundleUrl
                )
                callback?.onDownloadFail()
            }))
        } else {
            compositeDisposable.add(fetchConfig(model.moduleName, { configModel ->
                if (configModel.rnLoad) {
                    // Adding the nested download to the same set lets a later call or onDestroy
                    // cancel it too.
                    compositeDisposable.add(
                        ReactNativeHelper.downloadFile(
                            configModel.bundleUrl,
                            configModel.md5,
                            { file ->
                                callback?.onLoaded(
                                    configModel.moduleName,
                                    file.path,
                                    model.notSubpackage,
                                    model.isDev,
                                    model.businessParams
                                )
                            },
                            {
                                // A failed bundle download falls back to the H5 page instead of
                                // calling onDownloadFail.
                                callback?.onH5Load(buildUrl(configModel.h5Url, model.businessParams))
                            })
                    )
                } else {
                    callback?.onH5Load(buildUrl(configModel.h5Url, model.businessParams))
                }
            }, {
                callback?.onConfigModelFail()
                ReactNativeHelper.reportDownloadError("configModelFail", "")
            }))
        }

        this.compositeDisposable = compositeDisposable
        // An observer is added on every call; it disposes only this call's set.
        lifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                compositeDisposable.dispose()
            }
        })
    }

    private fun fetchConfig(
        moduleName: String,
        onSuccess: (RnConfigModel) -> Unit,
        onFail: () -> Unit
    ): Disposable {
        return JsLoader.loadConfig(moduleName, onSuccess, onFail)
    }

    // Appends the params to the url as query parameters.
    private fun buildUrl(url: String, map: HashMap<String, String>?): String {
        if (map == null || map.isEmpty()) {
            return url
        }
        return try {
            val uri = Uri.parse(url)
            val params = map.entries.map { "${it.key}=${it.value}" }.joinToString("&")
            if (uri.queryParameterNames.size > 0 || url.contains("?")) {
                "$url&$params"
            } else {
                "$url?$params"
            }
        } catch (e: Exception) {
            // If parsing fails, the url is returned unchanged without the params.
            url
        }
    }

    companion object {
        /**
         * SYNCHRONIZED ensures that only one router is created even when the first accesses run
         * concurrently.
         */
        private val ourInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ReactNativeRouter() }

        fun getInstance() = ourInstance
    }
}
