package com.lorsato.widget.imagepreview.bean

/** A picture of the preview with its label (e.g. the colour it shows). */
class ImageInfo {
    var imageLabel: String? = null
    var originUrl: String = ""
}
