package com.lorsato.platform.jlbbx.ui.fragment

import com.scwang.smart.refresh.layout.api.RefreshLayout

/** The video library page's actions: back, pull to refresh, and the end of loading. */
interface ListCallback {
    fun onBackClick()
    fun onRefresh(refreshLayout: RefreshLayout?)
    fun onLoadFinished()
}
