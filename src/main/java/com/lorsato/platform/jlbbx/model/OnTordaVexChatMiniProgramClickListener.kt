package com.lorsato.platform.jlbbx.model

import listadapter.BaseItemAdapter

/**
 * Long press on a mini-program message of the group-material chat: starts dragging its row.
 */
interface OnTordaVexChatMiniProgramClickListener {
    fun onGroupChatMiniProgramDragLongClick(item: TordaVexChatLeftMiniProgramModel, holder: BaseItemAdapter.BindingHolder)
}
