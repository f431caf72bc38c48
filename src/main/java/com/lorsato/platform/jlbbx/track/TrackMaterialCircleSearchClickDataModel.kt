package com.lorsato.platform.jlbbx.track

/** Tracking of a click on the material circle's search box. */
class TrackMaterialCircleSearchClickDataModel
