package com.lorsato.home.main.model

/** An entry of the expanded "more categories" panel; [check] marks the selected one. */
class HomeMoreCategoryVhModel(
    val name: String,
    val jumpType: Int?,
    val activityH5Url: String?,
    val position: Int
) {
    var check: Boolean = false
}
