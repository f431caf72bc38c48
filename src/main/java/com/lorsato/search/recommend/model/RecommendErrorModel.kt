package com.lorsato.search.recommend.model

/** The recommendation feed's error state: whether its error row shows. */
class RecommendErrorModel(val showError: Boolean = false)
