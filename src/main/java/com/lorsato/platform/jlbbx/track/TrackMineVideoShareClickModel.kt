package com.lorsato.platform.jlbbx.track

/** Tracking of a share of a video in the video library. */
data class TrackMineVideoShareClickModel(val videoId: Long?)
