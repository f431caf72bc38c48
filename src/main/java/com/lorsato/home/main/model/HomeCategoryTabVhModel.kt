package com.lorsato.home.main.model

import com.lorsato.home.R
import listadapter.ListItem

/** A tab of the home category strip; [check] marks the selected one. */
class HomeCategoryTabVhModel(
    val name: String,
    val marketCategoryId: Long,
    val jumpType: Int?,
    val activityH5Url: String?,
    val position: Int
) : ListItem {
    var check: Boolean = false

    override val viewType: Int get() = R.layout.home_item_category
}
