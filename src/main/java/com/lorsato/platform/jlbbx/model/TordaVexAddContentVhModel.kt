package com.lorsato.platform.jlbbx.model

import com.lorsato.platform.jlbbx.R
import listadapter.ListItem

/**
 * Content being added to a group-material message (layout bbx_group_material_item_add_content).
 */
class TordaVexAddContentVhModel : ListItem {
    override val viewType: Int = R.layout.bbx_group_material_item_add_content
}
