package com.lorsato.main.dialog.model

/** One poster of the dialog centre as shown: its id, image, display size, route and whether a click saves it. */
class DialogModel {
    var popupId: Long = 0
    var url: String = ""
    var width: Float = 0f
    var height: Float = 0f
    var route: String = ""
    var isSavePicAction: Boolean = false
}
