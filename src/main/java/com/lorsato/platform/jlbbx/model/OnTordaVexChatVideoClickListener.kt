package com.lorsato.platform.jlbbx.model

import listadapter.BaseItemAdapter

/**
 * Long press on a video message of the group-material chat: starts dragging its row.
 */
interface OnTordaVexChatVideoClickListener {
    fun onGroupChatVideoDragLongClick(item: TordaVexChatLeftVideoModel, holder: BaseItemAdapter.BindingHolder)
}
