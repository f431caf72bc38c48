package com.lorsato.platform.jlbbx.model

import com.lorsato.platform.jlbbx.R
import listadapter.ListItem

/**
 * A mini-program card of the group-material chat (layout bbx_group_material_chat_item_left_mini_program).
 */
class TordaVexChatLeftMiniProgramModel : ListItem {
    override val viewType: Int = R.layout.bbx_group_material_chat_item_left_mini_program
}
