package com.lorsato.platform.jlbbx.bean

import androidx.annotation.Keep

/**
 * 我的视频
 */
@Keep
data class MineVideoEntryBean(val videoList: List<MineVideoBean>?)
