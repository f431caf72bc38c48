package com.lorsato.platform.jlbbx.model

/**
 * Actions on a row of the video library, each with the row's model.
 */
interface OnMineVideoVhClickListener {
    fun onTextLongClick(item: MineVideoModel): Boolean
    fun onVideoClick(item: MineVideoModel)
    fun onDeleteClick(item: MineVideoModel)
    fun onCreateClick(item: MineVideoModel)
    fun onShareClick(item: MineVideoModel)
    fun onDownloadClick(item: MineVideoModel)
}
