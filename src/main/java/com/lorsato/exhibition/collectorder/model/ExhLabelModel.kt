package com.lorsato.exhibition.collectorder.model

import android.graphics.Color

/** A label as shown: optional icon with its size, text and colours. */
class ExhLabelModel {
    var iconUrl: String? = null
    var iconWidth: Int = 0
    var iconHeight: Int = 0
    var text: String = ""
    var bgColor: Int = Color.TRANSPARENT
    var borderColor: Int = Color.TRANSPARENT
    var textColor: Int = Color.BLACK
}
