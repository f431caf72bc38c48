/*
 * Tracking data model on top of TrackBaseModel. Only type is required and every other field
 * defaults to null, while @Keep stops shrinking from removing or renaming it.
 */
package com.lorsato.platform.jlbbx.datamodel

import androidx.annotation.Keep
import com.lorsato.platform.jlbbx.track.TrackBaseModel

@Keep
class MaterialCopyLinkClickDataModel(
    val materialId: Long? = null, // 物料id
    val type: Int,
    val ownerBizId: Long? = null, // 拥有者id
    val ownerLtId: Long? = null,
    val isFans: Int? = null // 是否是粉丝
)  : TrackBaseModel()
