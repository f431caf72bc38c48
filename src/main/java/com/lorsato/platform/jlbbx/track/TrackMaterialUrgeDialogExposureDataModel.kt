package com.lorsato.platform.jlbbx.track

/** Tracking event: the urge dialog was shown. */
object TrackMaterialUrgeDialogExposureDataModel
