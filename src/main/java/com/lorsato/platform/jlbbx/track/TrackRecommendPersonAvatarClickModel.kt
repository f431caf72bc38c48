package com.lorsato.platform.jlbbx.track

/** Tracking of a tap on a recommended person's avatar (the person followed: their material user id). */
data class TrackRecommendPersonAvatarClickModel(val ltUserId: Long?)
