package com.lorsato.common.track

/** Click tracking of a floating resource-place image: the page's scene and the resource id. */
class TrackResourcePlaceImgClick(val scene: String, val id: Long)
