package com.lorsato.utils.image.glide

import com.bumptech.glide.load.model.GlideUrl

/**
 * An image URL that Glide loads; with OSS processing it asks the image host for a sharpened copy
 * (`x-oss-process=image/sharpen,<value>`).
 */
class LorsatoUrl(url: String) : GlideUrl(url) {

    class Builder {
        private var loadOss = false
        private var url = ""
        private var sharpen = false
        private var sharpenValue = 100

        fun setLoadOss(loadOss: Boolean) = apply { this.loadOss = loadOss }
        fun setUrl(url: String) = apply { this.url = url }
        fun setSharpen(sharpen: Boolean) = apply { this.sharpen = sharpen }
        fun setSharpenValue(value: Int) = apply { this.sharpenValue = value }

        fun build(): LorsatoUrl {
            if (!loadOss || !sharpen || url.contains("x-oss-process")) return LorsatoUrl(url)
            val joiner = if (url.contains("?")) "&" else "?"
            return LorsatoUrl("$url${joiner}x-oss-process=image/sharpen,$sharpenValue")
        }
    }
}
