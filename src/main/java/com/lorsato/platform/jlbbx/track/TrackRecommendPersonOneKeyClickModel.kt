package com.lorsato.platform.jlbbx.track

import com.lorsato.platform.jlbbx.model.RecommendPersonModel

/** Tracking of the one-key follow of the recommended persons. */
data class TrackRecommendPersonOneKeyClickModel(val persons: List<RecommendPersonModel>?)
