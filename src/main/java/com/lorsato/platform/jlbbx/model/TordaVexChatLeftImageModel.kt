package com.lorsato.platform.jlbbx.model

import com.lorsato.platform.jlbbx.R
import listadapter.ListItem

/**
 * An image message of the group-material chat (layout bbx_group_material_chat_item_left_image).
 */
class TordaVexChatLeftImageModel : ListItem {
    override val viewType: Int = R.layout.bbx_group_material_chat_item_left_image
}
