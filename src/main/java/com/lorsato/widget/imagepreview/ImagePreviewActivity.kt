/*
 * Shows the picture at the shared config's index in a black full-screen image view, loads it
 * through the config's loader and reports the index to the config's listener.
 */
package com.lorsato.widget.imagepreview

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity

/** Full-screen preview of the picture [ImagePreviewConfig] names first; a tap closes it. */
class ImagePreviewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = ImagePreviewConfig.current()
        val imageView = ImageView(this).apply {
            setBackgroundColor(Color.BLACK)
            scaleType = ImageView.ScaleType.FIT_CENTER
            setOnClickListener { finish() }
        }
        setContentView(imageView)
        // An index outside the list or a missing loader leaves the view blank.
        config.imageUrlList.getOrNull(config.index)?.let { config.imageLoader?.load(imageView, it) }
        config.imagePageChangeListener?.invoke(config.index)
    }
}
