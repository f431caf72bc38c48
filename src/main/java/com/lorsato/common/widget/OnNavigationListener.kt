package com.lorsato.common.widget

/** A page's navigation bar back button and its error page's retry. */
interface OnNavigationListener {
    fun onNavigationBack()
    fun onErrorRefreshClick()
}
