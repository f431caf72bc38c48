package com.lorsato.platform.jlbbx.model

import listadapter.BaseItemAdapter

/**
 * Long press on a text message of the group-material chat: starts dragging its row.
 */
interface OnTordaVexChatTextClickListener {
    fun onGroupChatTextDragLongClick(item: TordaVexChatLeftTextModel, holder: BaseItemAdapter.BindingHolder)
}
