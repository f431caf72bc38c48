package com.lorsato.platform.jlbbx.model

import com.lorsato.platform.jlbbx.R
import listadapter.ListItem

/**
 * A video message of the group-material chat (layout bbx_group_material_chat_item_left_video).
 */
class TordaVexChatLeftVideoModel : ListItem {
    override val viewType: Int = R.layout.bbx_group_material_chat_item_left_video
}
