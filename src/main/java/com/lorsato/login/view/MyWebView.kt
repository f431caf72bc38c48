package com.lorsato.login.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView

/** The agreement pages' web view: its settings for plain web pages, and a full teardown. */
class MyWebView(context: Context) : WebView(context) {

    @SuppressLint("SetJavaScriptEnabled")
    fun setSetting() {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
    }

    /** Stops loading, leaves its parent and frees the engine. */
    fun destroyWebView() {
        stopLoading()
        (parent as? ViewGroup)?.removeView(this)
        removeAllViews()
        destroy()
    }
}
