package com.lorsato.common.widget

/**
 * Listener of the common net-error view (common_view_net_error): its retry click and its showing.
 */
interface ErrorPageListener {
    fun onErrorRefreshClick()

    fun onErrorPageShow()
}
