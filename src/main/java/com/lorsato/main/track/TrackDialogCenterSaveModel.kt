/*
 * Holds the product id, scene and jump url for a dialog-center save event, with no route field.
 */
package com.lorsato.main.track

import androidx.annotation.Keep

@Keep
class TrackDialogCenterSaveModel(
    //弹窗产品ID
    val id: Long? = null,
    //弹窗所属位置
    val scene: String?,
    //跳转地址，用于区分跳转地址
    val url: String,
)
