/*
 * Holds one content entry in nullable fields plus a nested CreateVideoExtParamBean; @Keep keeps
 * shrinkers from renaming it.
 */
package com.lorsato.platform.jlbbx.bean.request

import androidx.annotation.Keep

@Keep
class CreateVideoContentBean(
    val type: Int?,
    val info: String?,
    val dataTime: String?,
    val taskId: String?,
    val dataId: String?,
    val posterLinkId: String?,
    val posterTempletType: Long?,
    val extParam: CreateVideoExtParamBean?
)
