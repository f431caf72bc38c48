package com.lorsato.platform.jlbbx.ui.fragment

import refresh.RefreshLayout

/** The video library page's actions: back, pull to refresh, and the end of loading. */
interface ListCallback {
    fun onBackClick()
    fun onRefresh(refreshLayout: RefreshLayout?)
    fun onLoadFinished()
}
