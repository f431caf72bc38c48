/*
 * Keeps three protocol page types, their fixed URLs and a cache of page values from the server.
 * init stores the Application and fills pageCache from preferences. fetchPages asks the server for
 * the same types, merges the answer into pageCache and writes each cached value back. getPageUrl
 * answers from the fixed pageUrls table and registers this object on the caller's lifecycle, whose
 * onDestroy clears pending fetches.
 */
package com.lorsato.common.helper

import android.app.Application
import android.util.SparseArray
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.lorsato.common.app.LorsatoApp
import com.lorsato.common.helper.bean.RouterBodyBean
import com.lorsato.common.net.HttpResponse
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common.utils.LogUtil
import com.lorsato.utils.data.SharedPreferencesUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.http.Body
import retrofit2.http.POST

object RouterPageHelper : DefaultLifecycleObserver {
    // 1: 隐私协议, 2: 用户协议, 3: 店长登录协议
    private val pageUrls = SparseArray<String>().apply {
        put(1, "https://cdn.example/activity/protocol/app/protocol-app-privacy.html")
        put(2, "https://cdn.example/activity/protocol/app/protocol-app-user.html")
        put(3, "https://cdn.example/activity/protocol/app/protocol-ShopManagerForLogin.html")
    }

    /**
     * These types are sent to the server and used to read and write stored pages. Cache keys are
     * these numbers as strings, for example "1".
     */
    private val typeList = listOf(
        1,
        2,
        3
    )

    private val pageCache = HashMap<String, String>()

    /**
     * Cleared in onDestroy; the container stays usable, so later fetches run normally.
     */
    private var disposables = CompositeDisposable()

    private var app: Application? = null
    private val api by lazy {
        RetrofitHelper.instance.createApiService(RouterPageApi::class.java)
    }

    fun init(app: Application) {
        this.app = app
        loadStoredPages()
    }

    private fun loadStoredPages() {
        typeList.forEach {
            val page = getStoredPage(it)
            if (page != null) {
                pageCache[it.toString()] = page
            }
        }
    }

    fun fetchPages() {
        // Responses failing LogUtil.isValid are dropped. A null entry throws inside map and
        // reaches the empty error handler, so failures leave the cache and preferences unchanged.
        disposables.add(api.fetchStaticPage(RouterBodyBean().apply { this.typeList = this@RouterPageHelper.typeList })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter { LogUtil.isValid(it) }
            .map { pageCache.putAll(it.entry!!) }
            .subscribe({
                // Runs on the main thread after the merge, persisting every type present in the
                // cache, including values loaded earlier from preferences.
                restorePages()
            }, {

            }))
    }

    private fun restorePages() {
        typeList.forEach {
            val page = pageCache[it.toString()]
            if (page != null) {
                storePage(it, page)
            }
        }
    }

    fun getPageUrl(page: Int, owner: LifecycleOwner, callback: (String) -> Unit) {
        owner.lifecycle.addObserver(this)
        // The callback runs synchronously with the fixed URL for page, or an empty string for an
        // unknown type; pageCache is not consulted.
        callback(pageUrls.get(page) ?: "")
    }

    private fun getStoredPage(page: Int): String? {
        // app only gates access; the preferences are read through LorsatoApp.getInstance().
        return if (app == null) {
            null
        } else {
            SharedPreferencesUtil.getString(LorsatoApp.getInstance(), "RouterPage_$page", null)
        }
    }

    private fun storePage(page: Int, value: String) {
        // Before init nothing is written, though fetched values still enter pageCache.
        if (app == null) return
        SharedPreferencesUtil.putString(LorsatoApp.getInstance(), "RouterPage_$page", value)
    }

    interface RouterPageApi {
        @POST("/ark/route/staticPage")
        fun fetchStaticPage(@Body body: RouterBodyBean): Observable<HttpResponse<Map<String, String>>>
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // One destroyed owner clears the fetches started for every caller, since all callers share
        // this object's container.
        disposables.clear()
    }
}
