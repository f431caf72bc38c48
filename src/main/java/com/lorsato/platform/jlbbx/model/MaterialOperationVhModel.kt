package com.lorsato.platform.jlbbx.model

import com.lorsato.platform.jlbbx.R
import listadapter.ListItem

/**
 * One entry of the material operation pop-up: its [type] gives the text and the icon.
 */
data class MaterialOperationVhModel(val type: MaterialOperationType) : ListItem {
    override val viewType: Int = R.layout.bbx_item_material_operation
}
