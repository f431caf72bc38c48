package com.lorsato.reactnative.util

import com.lorsato.common.net.HttpResponse
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common_service.service.rn.model.RnConfigModel
import com.lorsato.reactnative.bean.RnAppInfoBean
import com.lorsato.reactnative.bean.RnConfigBean
import com.lorsato.reactnative.model.RnAppInfoModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Asks the backend how an RN module loads (its RnConfigBean: RN bundle or H5 page) and which RN
 * bundle the app prefetches (RnAppInfoBean), through GET /rn/config?moduleName= and GET /rn/appInfo.
 * Callbacks run on the main thread.
 */
object JsLoader {

    interface JsLoaderApi {
        @GET("/rn/config")
        fun config(@Query("moduleName") moduleName: String): Observable<HttpResponse<RnConfigBean>>

        @GET("/rn/appInfo")
        fun appInfo(): Observable<HttpResponse<RnAppInfoBean>>
    }

    private val api: JsLoaderApi get() = RetrofitHelper.instance.createApiService(JsLoaderApi::class.java)

    /** Answers only when the backend names an Android bundle; failures are dropped (nothing to prefetch). */
    fun fetchAppInfo(callback: (RnAppInfoModel) -> Unit): Disposable =
        api.appInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val android = response.entry?.android ?: return@subscribe
                callback(RnAppInfoModel().apply {
                    fileUrl = android.fileurl.orEmpty()
                    moduleName = android.moduleName.orEmpty()
                    md5 = android.md5.orEmpty()
                })
            }, { it.printStackTrace() })

    /** A config of type "rn" loads the module's bundle; any other type opens its H5 page. */
    fun loadConfig(moduleName: String, onSuccess: (RnConfigModel) -> Unit, onFail: () -> Unit): Disposable =
        api.config(moduleName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val bean = response.entry
                if (!response.status || bean == null) {
                    onFail()
                } else {
                    onSuccess(RnConfigModel(
                        rnLoad = bean.type == RnConfigBean.rn,
                        bundleUrl = bean.rnManifest?.bundleUrl.orEmpty(),
                        md5 = bean.rnManifest?.md5,
                        moduleName = bean.moduleName ?: moduleName,
                        h5Url = bean.h5Url.orEmpty()
                    ))
                }
            }, { onFail() })
}
