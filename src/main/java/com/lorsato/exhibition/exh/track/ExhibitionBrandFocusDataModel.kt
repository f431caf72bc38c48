package com.lorsato.exhibition.exh.track

import com.lorsato.autotrack.AutoTrackData

/** Brand follow (follow = true) or unfollow (cancel = true) event. */
class ExhibitionBrandFocusDataModel(var cancel: Boolean = false, var follow: Boolean = false) : AutoTrackData {
    override fun getName(): String = "ExhibitionBrandFocus"
}
