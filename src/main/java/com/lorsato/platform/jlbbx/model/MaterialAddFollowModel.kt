package com.lorsato.platform.jlbbx.model

import com.lorsato.platform.jlbbx.R
import listadapter.ListItem

/**
 * The "add follow" entry at the end of the special-follow tab strips.
 */
class MaterialAddFollowModel(private val small: Boolean = false) : ListItem {
    override val viewType: Int = if (small) R.layout.bbx_item_add_follow_small else R.layout.bbx_item_add_follow
}
