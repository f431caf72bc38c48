package com.lorsato.order.track

import com.lorsato.autotrack.AutoTrackData

/** Exposure of the to-be-paid popup. */
class TrackToBePayPopupModel : AutoTrackData {
    override fun getName(): String = "toBePayPopup"
}
