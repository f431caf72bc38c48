package com.lorsato.platform.jlbbx.track

/** Tracking of the share sheet's share to a WeChat friend (isFans 1 = the sharer is a fan of the owner). */
data class TrackShare2FriendClickModel(val shareId: Long?, val ownerBizId: Long?, val ownerLtId: Long?, val isFans: Int)
