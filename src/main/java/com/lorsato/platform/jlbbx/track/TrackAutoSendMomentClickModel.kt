package com.lorsato.platform.jlbbx.track

/** Tracking of the share sheet's auto share to WeChat Moments (isFans 1 = the sharer is a fan of the owner). */
data class TrackAutoSendMomentClickModel(val shareId: Long?, val ownerBizId: Long?, val ownerLtId: Long?, val isFans: Int)
