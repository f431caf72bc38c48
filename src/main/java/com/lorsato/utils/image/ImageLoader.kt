package com.lorsato.utils.image

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads images into views. */
object ImageLoader {

    fun load(imageView: ImageView, url: String) {
        Glide.with(imageView).load(url).into(imageView)
    }
}
