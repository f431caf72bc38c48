package com.lorsato.platform.jlbbx.track

/** Base of the material module's tracking models (handed to AutoTrack as they are). */
abstract class TrackBaseModel
