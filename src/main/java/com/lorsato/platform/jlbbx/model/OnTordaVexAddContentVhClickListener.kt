package com.lorsato.platform.jlbbx.model

import listadapter.BaseItemAdapter

/**
 * Long press on content being added to a group-material message: starts dragging its row.
 */
interface OnTordaVexAddContentVhClickListener {
    fun onGroupAddContentDragLongClick(item: TordaVexAddContentVhModel, holder: BaseItemAdapter.BindingHolder)
}
