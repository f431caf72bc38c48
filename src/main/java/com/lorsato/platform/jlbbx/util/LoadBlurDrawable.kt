/*
 * Decodes a local drawable into an ARGB_8888 bitmap with Glide, blurs it via
 * BbxImageUtils.blurBitmap, and reports on the main thread: failCb if any step threw, else
 * successCb with the blurred bitmap.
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
 * 加载本地资源图片并生成模糊图
 */
suspend fun loadBlurDrawable(
    act: Activity,
    drawableId: Int,
    failCb: Runnable,
    successCb: Consumer<Bitmap>
) {
    var blurBitmap: Bitmap? = null
    try {
        // get() blocks until decoding ends, so the caller's coroutine must not be on the main
        // thread.
        val rawBitmap: Bitmap = Glide.with(act)
            .asBitmap()
            .load(drawableId)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .submit()
            .get()
        blurBitmap = BbxImageUtils.blurBitmap(rawBitmap, 0.1f, 15f, false, false)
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
