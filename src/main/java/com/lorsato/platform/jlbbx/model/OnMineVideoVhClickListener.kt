package com.lorsato.platform.jlbbx.model

/**
 * Actions on a row of the video library; the binding may pass a null model.
 */
interface OnMineVideoVhClickListener {
    fun onTextLongClick(model: MineVideoModel?): Boolean
    fun onVideoClick(model: MineVideoModel?)
    fun onDeleteClick(model: MineVideoModel?)
    fun onCreateClick(model: MineVideoModel?)
    fun onShareClick(model: MineVideoModel?)
    fun onDownloadClick(model: MineVideoModel?)
}
