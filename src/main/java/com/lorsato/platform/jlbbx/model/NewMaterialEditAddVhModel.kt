package com.lorsato.platform.jlbbx.model

import com.lorsato.platform.jlbbx.R
import listadapter.ListItem

/**
 * The "add image" entry of the material editor (layout bbx_fragment_new_material_item_add).
 */
class NewMaterialEditAddVhModel : ListItem {
    override val viewType: Int = R.layout.bbx_fragment_new_material_item_add

    /** Clicks on this row. */
    interface NewMaterialEditAddListener
}
