package com.lorsato.platform.jlbbx.track

/** Tracking of a download of a video in the video library. */
data class TrackMineVideoDownloadClickModel(val videoId: Long?)
