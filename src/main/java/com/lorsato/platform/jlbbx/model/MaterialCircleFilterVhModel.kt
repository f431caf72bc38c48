package com.lorsato.platform.jlbbx.model

import com.lorsato.platform.jlbbx.R
import listadapter.ListItem

/**
 * A filter tab of a super brand's account in the material circle.
 */
class MaterialCircleFilterVhModel(
    val tabId: Long,
    val desc: String,
    var selected: Boolean,
    val dateType: Int? = null,
    val tabExhibitionIds: String? = null
) : ListItem {
    override val viewType: Int = R.layout.bbx_material_circle_item_filter_brand
}
