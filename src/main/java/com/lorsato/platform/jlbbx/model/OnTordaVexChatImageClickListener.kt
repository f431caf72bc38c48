package com.lorsato.platform.jlbbx.model

import listadapter.BaseItemAdapter

/**
 * Long press on a image message of the group-material chat: starts dragging its row.
 */
interface OnTordaVexChatImageClickListener {
    fun onGroupChatImageDragLongClick(item: TordaVexChatLeftImageModel, holder: BaseItemAdapter.BindingHolder)
}
