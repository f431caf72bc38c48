package com.lorsato.platform.jlbbx.ui.fragment

import com.scwang.smart.refresh.layout.api.RefreshLayout

/** The urge list page's actions (bound by its layout). */
interface UrgeCallback {
    fun onBackClick()
    fun onCloseClick()
    fun onRefresh(refreshLayout: RefreshLayout?)
}
