package com.lorsato.platform.jlbbx.bean

import androidx.annotation.Keep

/**
 * @param videoId id
 */
@Keep
data class CreateVideoBean(val videoId: Long?)
