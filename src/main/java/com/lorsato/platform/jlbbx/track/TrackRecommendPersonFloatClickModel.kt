package com.lorsato.platform.jlbbx.track

/** Tracking event of the material circle (TrackRecommendPersonFloatClickModel). */
object TrackRecommendPersonFloatClickModel
