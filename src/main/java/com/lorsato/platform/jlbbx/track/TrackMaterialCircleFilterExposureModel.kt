package com.lorsato.platform.jlbbx.track

/** Tracking of a filter tab of the material circle coming into view. */
data class TrackMaterialCircleFilterExposureModel(val tabid: Long, val tabName: String, val tabExhibitionIds: String?, val dateType: Int?)
