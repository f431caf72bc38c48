package com.lorsato.home.main.model

/** A tab of the home category strip; [check] marks the selected one. */
class HomeCategoryTabVhModel(
    val name: String,
    val marketCategoryId: Long,
    val jumpType: Int?,
    val activityH5Url: String?,
    val position: Int
) {
    var check: Boolean = false
}
