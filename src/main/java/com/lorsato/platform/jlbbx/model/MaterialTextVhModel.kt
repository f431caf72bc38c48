package com.lorsato.platform.jlbbx.model

import com.lorsato.platform.jlbbx.R
import listadapter.ListItem

/**
 * A material of an account's list in the material circle: author, text and time.
 */
data class MaterialTextVhModel(val nickname: String, val content: String, val time: String) : ListItem {
    override val viewType: Int = R.layout.bbx_material_item_text_v2
}
