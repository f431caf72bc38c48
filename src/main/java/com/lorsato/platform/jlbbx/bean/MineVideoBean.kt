package com.lorsato.platform.jlbbx.bean

import androidx.annotation.Keep

/**
 * 作品视频实体
 */
@Keep
data class MineVideoBean(
    val videoId: Long?,
    val textData: String?,
    val videoUrl: String?,
    val videoStatus: Int?,
    val createTimeText: String?,
    val defaultImg: String?
)
