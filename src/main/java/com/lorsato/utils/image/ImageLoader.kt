/*
 * Loads images through Glide, with each request tied to the view's lifecycle. The Oss methods wrap
 * the URL in LorsatoUrl and skip Glide for a null or empty URL.
 */
package com.lorsato.utils.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lorsato.utils.image.glide.LorsatoUrl

/**
 * Loads images, and image-host (OSS) URLs, into image views through Glide.
 */
object ImageLoader {

    fun load(imageView: ImageView, url: String) {
        Glide.with(imageView).load(url).into(imageView)
    }

    @JvmStatic
    @JvmOverloads
    fun loadOss(view: ImageView, url: String?, placeholder: Drawable? = null) {
        if (url.isNullOrEmpty()) {
            view.setImageDrawable(placeholder)
            return
        }
        Glide.with(view).load(LorsatoUrl(url)).placeholder(placeholder).into(view)
    }

    @JvmStatic
    fun loadCenterCropOss(view: ImageView, url: String?) {
        // Unlike loadOss, an empty URL leaves the view's current image in place.
        if (url.isNullOrEmpty()) return
        Glide.with(view).load(LorsatoUrl(url)).centerCrop().into(view)
    }
}
