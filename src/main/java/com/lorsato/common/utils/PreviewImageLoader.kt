package com.lorsato.common.utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.lorsato.widget.imagepreview.ImagePreviewConfig

/** Loads the pictures of the image preview with Glide. */
class PreviewImageLoader : ImagePreviewConfig.ImageLoader {
    override fun load(imageView: ImageView, url: String) {
        Glide.with(imageView).load(url.toImageUrl()).into(imageView)
    }
}
