package com.lorsato.common.widget

/**
 * Listener of a page's common views: the back button and the retry of the net-error view
 * (common_view_net_error2).
 */
interface PageEventListener {
    fun onNavigationBackClick()

    fun onErrorRefreshClick()
}
