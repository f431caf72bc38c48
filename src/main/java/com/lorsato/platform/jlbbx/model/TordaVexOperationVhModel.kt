package com.lorsato.platform.jlbbx.model

import com.lorsato.platform.jlbbx.R
import listadapter.ListItem

/**
 * An entry of the group-material operation pop-up (layout bbx_group_material_operation_pop_item).
 */
class TordaVexOperationVhModel : ListItem {
    override val viewType: Int = R.layout.bbx_group_material_operation_pop_item
}
