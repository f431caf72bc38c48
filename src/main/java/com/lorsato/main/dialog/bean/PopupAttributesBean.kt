/*
 * Read-only holder of two nullable Strings and three Ints, defaulting to null and zero.
 */
package com.lorsato.main.dialog.bean

class PopupAttributesBean (
    val configurePic: String? = null,
    val configurePicWidth: Int = 0,
    val configurePicHeight: Int = 0,
    val jumpUrl: String? = null,
    val actionType: Int = 0,
)
