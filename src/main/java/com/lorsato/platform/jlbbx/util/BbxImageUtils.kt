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
    /**
     * A blurred copy of [bitmap]: scaled by [scale], then box-blurred with [radius] pixels.
     * [recycleInput] recycles the input; [keepSize] scales the result back to the input's size.
     */
    fun blurBitmap(bitmap: Bitmap, scale: Float, radius: Float, recycleInput: Boolean, keepSize: Boolean): Bitmap? {
        val inputWidth = bitmap.width
        val inputHeight = bitmap.height
        val w = (bitmap.width * scale).toInt().coerceAtLeast(1)
        val h = (bitmap.height * scale).toInt().coerceAtLeast(1)
        val small = Bitmap.createScaledBitmap(bitmap, w, h, true)
        val src = IntArray(w * h).also { small.getPixels(it, 0, w, 0, 0, w, h) }
        val r = radius.toInt().coerceAtLeast(1)
        val tmp = IntArray(w * h)
        // Horizontal then vertical pass of a box blur over each colour channel.
        for (pass in 0..1) {
            val from = if (pass == 0) src else tmp
            val to = if (pass == 0) tmp else src
            for (y in 0 until h) for (x in 0 until w) {
                var a = 0; var red = 0; var g = 0; var b = 0; var n = 0
                for (k in -r..r) {
                    val xx = if (pass == 0) (x + k).coerceIn(0, w - 1) else x
                    val yy = if (pass == 1) (y + k).coerceIn(0, h - 1) else y
                    val c = from[yy * w + xx]
                    a += c ushr 24; red += (c shr 16) and 0xFF; g += (c shr 8) and 0xFF; b += c and 0xFF; n++
                }
                to[y * w + x] = (a / n shl 24) or (red / n shl 16) or (g / n shl 8) or (b / n)
            }
        }
        val out = Bitmap.createBitmap(src, w, h, Bitmap.Config.ARGB_8888)
        if (recycleInput) bitmap.recycle()
        return if (keepSize) Bitmap.createScaledBitmap(out, inputWidth, inputHeight, true) else out
    }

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
