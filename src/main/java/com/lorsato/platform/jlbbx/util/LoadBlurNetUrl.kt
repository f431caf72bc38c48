/*
 * Downloads an image URL through Glide as an ARGB_8888 bitmap, blurs it with
 * BbxImageUtils.blurBitmap, and delivers the result on the main thread: failCb when any step
 * threw, successCb otherwise.
 */
package com.lorsato.platform.jlbbx.util

import android.app.Activity
import android.graphics.Bitmap
import androidx.core.util.Consumer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 加载网络图片并生成模糊图
 */
suspend fun loadBlurNetUrl(
    url: String,
    act: Activity,
    failCb: Runnable,
    successCb: Consumer<Bitmap>
) {
    var blurBitmap: Bitmap? = null
    try {
        // Appends an x-oss-process query asking the server to resize the image to height 280 in
        // lfit mode before it is downloaded and blurred.
        val urlImage = "$url?x-oss-process=image/resize,h_280,m_lfit"
        val rawBitmap: Bitmap = Glide.with(act)
            .asBitmap()
            .load(urlImage)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .submit()
            .get()
        blurBitmap = BbxImageUtils.blurBitmap(rawBitmap, 0.5f, 5f, false, false)
    } catch (e: Exception) {
        // 加载失败时 blurBitmap 为 null，回调 failCb
    }

    //切换到主线程
    withContext(Dispatchers.Main) {
        if (blurBitmap == null) {
            failCb.run()
        } else {
            successCb.accept(blurBitmap)
        }
    }
}
