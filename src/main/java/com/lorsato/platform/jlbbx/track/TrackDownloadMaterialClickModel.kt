package com.lorsato.platform.jlbbx.track

/** Tracking of the share sheet's download to the album (isFans 1 = the sharer is a fan of the owner). */
data class TrackDownloadMaterialClickModel(val shareId: Long?, val ownerBizId: Long?, val ownerLtId: Long?, val isFans: Int)
