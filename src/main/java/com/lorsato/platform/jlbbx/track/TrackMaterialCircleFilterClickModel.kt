package com.lorsato.platform.jlbbx.track

/** Tracking of a click on a filter tab of the material circle. */
data class TrackMaterialCircleFilterClickModel(val tabId: Long, val tabName: String, val tabExhibitionIds: String?, val dateType: Int?)
