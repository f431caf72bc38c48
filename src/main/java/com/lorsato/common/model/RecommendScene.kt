package com.lorsato.common.model

/** The scenes of the recommendation feed, sent as [value]. */
enum class RecommendScene(val value: String) {
    MINE("mine")
}
