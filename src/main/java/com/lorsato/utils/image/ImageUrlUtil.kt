package com.lorsato.utils.image

import android.util.Size

/** Reads facts carried in image URLs. */
object ImageUrlUtil {

    private val SIZE = Regex("(\\d+)[xX*](\\d+)")

    /** The size written in [url] as "<width>x<height>" (the last such pair), else [defWidth] x [defHeight]. */
    fun getImageWidthHeight(url: String?, defWidth: Int, defHeight: Int): Size {
        val match = url?.let { SIZE.findAll(it).lastOrNull() } ?: return Size(defWidth, defHeight)
        return Size(match.groupValues[1].toInt(), match.groupValues[2].toInt())
    }
}
