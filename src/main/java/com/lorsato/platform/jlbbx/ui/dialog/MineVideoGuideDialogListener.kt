package com.lorsato.platform.jlbbx.ui.dialog

/** The video-generation guide's actions: close it, or close it and open the video library. */
interface MineVideoGuideDialogListener {
    fun dismissDialog()
    fun openVideoLibrary()
}
