/*
 * Picks the app's first screen and prepares an optional start image. `init` asks the guide-route
 * service whether to open a route page or fall back to the guide flow, and sends the answer on one
 * of two shared flows. `requestStartStyle` loads the first opening-advert entry and downloads its
 * image into the cache. It then decodes the image into a `StartStyleModel` and posts it, or null,
 * to LiveData. Both network paths stop waiting after 3000 ms and fall back instead of failing.
 */
package com.lorsato.login.viewmodel

import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.login.api.GuideRouteApi
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.apng.decode.APNGParser
import com.github.penfeizhou.animation.gif.GifDrawable
import com.github.penfeizhou.animation.gif.decode.GifParser
import com.lorsato.common.base.CBaseViewModel
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common.resourcesposition.model.ResourcesPositionEnum
import com.lorsato.common.utils.ImageUrlUtil
import com.lorsato.common.utils.safeAwait
import com.lorsato.common.utils.toImageUrl
import com.lorsato.utils.device.DeviceUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import repository.GuideRouteRepository
import common.resourceposition.repository.ResourcesPositionRepository

class SplashViewModel(application: Application) : CBaseViewModel(application) {
    /**
     * Built on first use, which only happens inside `guideRoute`.
     */
    private val repository: GuideRouteRepository by lazy {
        val api = RetrofitHelper.instance.createApiService(GuideRouteApi::class.java)
        GuideRouteRepository(api)
    }

    /**
     * Default shared flows have no replay or buffer, so a value emitted while nothing collects is
     * lost; collectors must subscribe before `init` is called.
     */
    private val routePageFlow = MutableSharedFlow<String>()
    private val guideFlagFlow = MutableSharedFlow<Boolean>()
    /**
     * Can be set to null, which tells observers there is no usable start image.
     */
    private val startStyleLiveDataMutable = MutableLiveData<StartStyleModel>()
    private val startStyleLiveData: LiveData<StartStyleModel> = startStyleLiveDataMutable

    /**
     * 跳转路由
     */
    val routePage: SharedFlow<String> = routePageFlow.asSharedFlow()

    /**
     * 跳转方案
     */
    val guideFlag: SharedFlow<Boolean> = guideFlagFlow.asSharedFlow()

    /**
     * 启动样式页面
     */
    val startStyleData: LiveData<StartStyleModel> get() = startStyleLiveData

    fun init(immediately: Boolean) {
        viewModelScope.launch {
            coroutineScope {
                // `guideRoute` catches its own exceptions and always ends by emitting on one of
                // the two flows.
                val deferred = async {
                    guideRoute(immediately)
                }
                deferred.safeAwait()
            }
        }
    }

    /**
     * 请求启动图
     */
    fun requestStartStyle() {
        viewModelScope.launch {
            var value: StartStyleModel? = null
            try {
                // A timeout yields null instead of throwing, so the null result is still posted
                // below.
                value = withTimeoutOrNull(3000L) {
                    getStartStyle()
                }
            } catch (e: Exception) {
                handleError(e)
            }
            // `viewModelScope` runs on the main dispatcher, so setting `value` directly is allowed
            // here.
            startStyleLiveDataMutable.value = value
        }
    }

    /**
     * 获取启动样式
     */
    private suspend fun getStartStyle(): StartStyleModel? {
        val context = getApplication<Application>()
        val resEnum = ResourcesPositionEnum.opening_advert
        val response = ResourcesPositionRepository.loadResourcePositions(resEnum)
        // A false status, a missing list or an empty list all give null; only the first entry is
        // used.
        val list = if (response.status) {
            response.entry?.opening_advert
        } else null
        val item = if (list == null || list.isEmpty() == true) {
            null
        } else list[0]
        item ?: return null

        // With no image, this is an empty string and the download below is skipped.
        val imageUrl = resolveImage(item.image?.toImageUrl(), context)
        val route = item.linkUrl ?: ""
        val time = item.duration ?: 0
        val startTime = item.startTime
        val endTime = item.endTime
        // Blocking OkHttp I/O is kept off the main thread.
        val file = withContext(Dispatchers.IO) {
            downloadStartStyle(context, imageUrl)
        }
        val model = StartStyleModel(file.absolutePath, imageUrl, route, time,
                startTime, endTime)
        // A failed download leaves no file, so the model is dropped and null is returned.
        if (model.file.isNotEmpty() && File(model.file).exists()) {
            // APNG is tested before GIF; anything else goes to the platform decoder, which may
            // return null for unreadable data.
            model.drawable = if (APNGParser.isAPNG(model.file)) {
                APNGDrawable.fromFile(model.file)
            } else if (GifParser.isGif(model.file)) {
                GifDrawable.fromFile(model.file)
            } else {
                Drawable.createFromPath(model.file)
            }
            return model
        }
        return null
    }

    /**
     * Downloads the start image into the cache (kept under the address's hash, so a known image is
     * not fetched again); a failed download leaves no file at the returned path.
     */
    private fun downloadStartStyle(context: Context, url: String): File {
        val file = File(File(context.cacheDir, "start_style"), url.hashCode().toString())
        // Any existing file counts as a finished download, which is why writes go through a temp
        // file.
        if (file.exists() || url.isEmpty()) return file
        try {
            file.parentFile?.mkdirs()
            OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (response.isSuccessful) {
                    // The body is written to a side file and renamed only when complete, so an
                    // interrupted copy never appears under the final name.
                    val temp = File(file.path + ".tmp")
                    temp.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
                    temp.renameTo(file)
                }
            }
        } catch (e: Exception) {
            // The error is only reported; the caller finds out through the missing file.
            reportError(e)
        }
        return file
    }

    /**
     * 选择合适的图片
     */
    private fun resolveImage(url: String?, context: Context): String {
        // The screen width lets `scaledUrl` pick an image size that fits the device.
        val screenWidth = DeviceUtil.getScreenWidth(context)
        return url?.let {
            ImageUrlUtil.scaledUrl(it, screenWidth)
        }.orEmpty()
    }

    private suspend fun guideRoute(immediately: Boolean) {
        try {
            // a null result (timeout or no usable route) falls back to the guide flag
            withTimeoutOrNull(3000L) {
                val response = repository.fetchGuideRoute()
                // When `shearFlow` is true but `routePage` is null or empty, the block returns
                // null and the fallback emits the guide flag instead.
                if (response.entry?.shearFlow == true) {
                    val routePage = response.entry?.routePage?.takeIf {
                        it.isNotEmpty()
                    } ?: return@withTimeoutOrNull null
                    routePageFlow.emit(routePage)
                } else {
                    guideFlagFlow.emit(immediately)
                }
                // A non-null result keeps the elvis fallback from emitting a second time after a
                // successful emit.
                Unit
            } ?: guideFlagFlow.emit(immediately)
        } catch (e: Exception) {
            reportError(e)
            // The timeout itself does not throw, so this path covers only repository or emit
            // failures.
            guideFlagFlow.emit(immediately)
        }
    }

    /**
     * `file` is a var while every other constructor field is read-only.
     */
    data class StartStyleModel(
            /**
             * 下载的本地路径
             */
            var file: String = "",
            /**
             * url
             */
            val url: String = "",
            /**
             * 点击路由
             */
            val route: String = "",
            /**
             * 时长
             */
            val time: Int = 0,
            /**
             * 开始时间
             */
            val startTime: Long? = null,
            /**
             * 结束时间
             */
            val endTime: Long? = null
    ) {

        /**
         * The backing field is marked transient, so serializers that honour that flag skip the
         * decoded image.
         */
        @Transient
        var drawable: Drawable? = null

        /**
         * Example: with `startTime` 1000, `endTime` null and the clock at 2000, the start-only
         * branch gives true; with the clock at 500, it gives false.
         */
        val isValid: Boolean
            get() {
                val currentTime = System.currentTimeMillis()
                // Valid only with a non-empty url, a positive time, and at least one of startTime
                // or endTime set, every set bound passing its check; if both are null, this is false.
                return url.isNotEmpty() && time > 0 && (startTime?.let { start ->
                    endTime?.let { end ->
                        // start  and end
                        end >= currentTime && start <= currentTime
                    }
                } == true || startTime?.takeIf { endTime == null }?.let {
                    // start
                    currentTime >= it
                } == true || endTime?.takeIf { startTime == null }?.let {
                    // end
                    currentTime <= it
                } == true)
            }
    }

}
