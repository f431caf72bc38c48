package com.lorsato.home.main.model

import com.lorsato.home.R
import listadapter.ListItem

/** An entry of the expanded "more categories" panel; [check] marks the selected one. */
class HomeMoreCategoryVhModel(
    val name: String,
    val jumpType: Int?,
    val activityH5Url: String?,
    val position: Int
) : ListItem {
    var check: Boolean = false

    override val viewType: Int get() = R.layout.home_item_category
}
