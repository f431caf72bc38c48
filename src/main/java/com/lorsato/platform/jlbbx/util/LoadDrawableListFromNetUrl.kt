/*
 * Loads each URL in urlList as a Drawable through Glide, then on the main thread passes the
 * drawables in urlList order to successCb, or calls the nullable failCb.
 */
package com.lorsato.platform.jlbbx.util

import android.app.Activity
import android.graphics.drawable.Drawable
import androidx.core.util.Consumer
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载网络图片列表，全部成功才回调 successCb
 */
suspend fun loadDrawableListFromNetUrl(
    urlList: List<String>,
    act: Activity,
    failCb: Runnable? = null,
    successCb: Consumer<List<Drawable>>
) {
    var drawableList: List<Drawable>? = null
    try {
        // Loads run one at a time with blocking get(); the first exception aborts map and discards
        // drawables already loaded.
        drawableList = urlList.map {
            Glide.with(act).load(it).submit().get()
        }
    } catch (e: Exception) {
        // 任一图片加载失败时 drawableList 为 null，回调 failCb
    }
    //切换到主线程
    withContext(Dispatchers.Main) {
        // An empty urlList maps to an empty list, so it reaches successCb.
        if (drawableList == null || drawableList.size != urlList.size) {
            failCb?.run()
        } else {
            successCb.accept(drawableList)
        }
    }
}
