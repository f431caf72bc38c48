/*
 * Turns a video's status into the row's visibility flags. Each flag is a getter, so changing
 * videoStatus changes what the next bind shows.
 */
package com.lorsato.platform.jlbbx.model

import com.lorsato.platform.jlbbx.R
import config.JlBbxConfigure
import listadapter.ListItem

/**
 * A generated video of the video library. Status 1 is a finished, playable video; 0 is still
 * being generated; any other status failed (it can be re-created).
 */
data class MineVideoModel(
    var videoId: Long? = null,
    var textContent: String = "",
    var publishTimeStr: String = "",
    var videoStatus: Int = 0,
    var videoUrl: String = "",
    var defaultImg: String = ""
) : ListItem {
    override val viewType: Int = R.layout.bbx_item_mine_video

    /**
     * Avatar and nickname are read from JlBbxConfigure, not from the item, so every row shows the
     * same values.
     */
    val avatar: String get() = JlBbxConfigure.headPic
    val nickname: String get() = JlBbxConfigure.userNick
    val cover: String get() = defaultImg

    private val playable: Boolean get() = videoStatus == 1
    private val creating: Boolean get() = videoStatus == 0

    val playStyleVisible: Boolean get() = playable
    val creatingStyleVisible: Boolean get() = creating
    /**
     * Example: videoStatus 2 is neither playable nor creating, so the error style, gray mask,
     * re-create and delete buttons show. Status 0 shows the creating style and the gray mask, but
     * no delete button.
     */
    val createErrorStyleVisible: Boolean get() = !playable && !creating
    val grayMaskVisible: Boolean get() = !playable
    val downloadBtnVisible: Boolean get() = playable
    val shareBtnVisible: Boolean get() = playable
    val reCreateBtnVisible: Boolean get() = createErrorStyleVisible
    val deleteBtnVisible: Boolean get() = !creating
    val textContentVisible: Boolean get() = textContent.isNotEmpty()
}
