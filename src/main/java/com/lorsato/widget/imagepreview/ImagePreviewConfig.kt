package com.lorsato.widget.imagepreview

import android.content.Intent
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.lorsato.widget.imagepreview.bean.ImageInfo

/**
 * Settings of the full-screen image preview (pictures, the one shown first, the loader, the
 * download/share buttons), then [start] opens [ImagePreviewActivity] with them.
 */
class ImagePreviewConfig private constructor() {

    /** Puts one picture into the preview's image view. */
    interface ImageLoader {
        fun load(imageView: ImageView, url: String)
    }

    var imageLoader: ImageLoader? = null
        private set
    var imageUrlList: List<String> = emptyList()
        private set
    var index = 0
        private set
    var showDownloadButton = false
        private set
    var showShareButton = false
        private set
    var showIndicator = false
        private set
    var showImageLabel = false
        private set
    /** The labels of the pictures, when they were given with labels. */
    var imageLabelList: List<String?> = emptyList()
        private set
    /** Told the position of the picture shown. */
    var imagePageChangeListener: ((Int) -> Unit)? = null
        private set

    fun setPreviewImageLoader(loader: ImageLoader) = apply { imageLoader = loader }

    fun setShowDownloadButton(show: Boolean) = apply { showDownloadButton = show }

    fun setShowShareButton(show: Boolean) = apply { showShareButton = show }

    fun setImageUrlList(urls: List<String>) = apply { imageUrlList = urls }

    fun setShowIndicator(show: Boolean) = apply { showIndicator = show }

    fun setShowImageLabel(show: Boolean) = apply { showImageLabel = show }

    fun setImagePageChangeListener(listener: (Int) -> Unit) = apply { imagePageChangeListener = listener }

    /** The pictures with their labels. */
    fun setImageLabelUrlList(list: List<ImageInfo>) = apply {
        imageUrlList = list.map { it.originUrl }
        imageLabelList = list.map { it.imageLabel }
    }

    fun setIndex(index: Int) = apply { this.index = index }

    fun start(activity: FragmentActivity) {
        activity.startActivity(Intent(activity, ImagePreviewActivity::class.java))
    }

    companion object {
        private var config = ImagePreviewConfig()

        /** The settings the next preview shows (fresh ones each time a preview is set up here). */
        @JvmStatic
        fun getInstance(): ImagePreviewConfig = ImagePreviewConfig().also { config = it }

        internal fun current() = config
    }
}
