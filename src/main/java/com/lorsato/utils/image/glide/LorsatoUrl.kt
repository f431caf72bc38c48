package com.lorsato.utils.image.glide

import com.bumptech.glide.load.model.GlideUrl

/** An image URL as Glide loads it (its cache key is the URL). */
class LorsatoUrl(url: String) : GlideUrl(url)
