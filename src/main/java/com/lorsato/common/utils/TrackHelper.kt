package com.lorsato.common.utils

import com.lorsato.autotrack.AutoTrack

/** Sends a tracking model through the app's tracker. */
object TrackHelper {
    fun track(data: Any) = AutoTrack.getInstance().track(data)
}
