package com.lorsato.common.track

/** Exposure tracking of a floating resource-place image: the page's scene and the resource id. */
class TrackResourcePlaceImgExposure(val scene: String, val id: Long)
