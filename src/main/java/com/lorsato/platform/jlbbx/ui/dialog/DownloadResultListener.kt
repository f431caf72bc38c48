package com.lorsato.platform.jlbbx.ui.dialog

import com.lorsato.platform.jlbbx.tools.DownloadUtil

/** Told how a save to the album went: success with the saved files, or failure. */
interface DownloadResultListener {
    fun onDownloadResult(success: Boolean, saved: List<DownloadUtil.DownloadResult.Success> = emptyList())
}
