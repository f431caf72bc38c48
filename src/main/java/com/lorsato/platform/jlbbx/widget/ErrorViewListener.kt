package com.lorsato.platform.jlbbx.widget

/** The actions of a page's empty and error views. */
interface ErrorViewListener {
    fun onEmptyClick()
    fun onErrorRefreshClick()
}
