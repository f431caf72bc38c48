package com.lorsato.platform.jlbbx.model

import com.lorsato.platform.jlbbx.R
import listadapter.ListItem

/**
 * An image of the material being edited (layout bbx_fragment_new_material_item_image).
 */
class NewMaterialEditItemVhModel : ListItem {
    override val viewType: Int = R.layout.bbx_fragment_new_material_item_image

    /** Clicks on this row. */
    interface NewMaterialEditItemListener
}
