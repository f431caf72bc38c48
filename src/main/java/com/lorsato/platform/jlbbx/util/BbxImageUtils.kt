package com.lorsato.platform.jlbbx.util

import android.app.Activity
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Bitmap helpers of the material module: loading an image off the main thread.
 */
object BbxImageUtils {
    /** Loads [url] as a bitmap; [onOk] or [onFail] runs on the main thread. */
    fun loadImage(activity: Activity, scope: CoroutineScope, url: String?, onOk: (Bitmap) -> Unit, onFail: () -> Unit) {
        if (url.isNullOrEmpty()) {
            onFail()
            return
        }
        scope.launch {
            val bitmap = withContext(Dispatchers.IO) {
                runCatching { Glide.with(activity).asBitmap().load(url).submit().get() }.getOrNull()
            }
            if (bitmap != null) onOk(bitmap) else onFail()
        }
    }
}
