package com.lorsato.platform.jlbbx.model

import com.lorsato.platform.jlbbx.R
import listadapter.ListItem

/**
 * A picture of the associated goods or exhibition shown on a material.
 */
data class MaterialAssociatePicModel(val url: String?) : ListItem {
    override val viewType: Int = R.layout.bbx_item_associate_pic
}
