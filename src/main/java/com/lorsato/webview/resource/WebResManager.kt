package com.lorsato.webview.resource

import android.app.Activity
import android.webkit.WebView
import com.lorsato.common.utils.PrivacyGate

/**
 * The web pages' resources: started once the privacy policy is agreed to ([init], or agreed at an
 * earlier start); [preview] then
 * warms up a web view once, so that the first web page opens without the engine's start-up delay.
 */
class WebResManager private constructor() {

    @Volatile
    private var initialized = false
    private var previewed = false

    fun init() {
        initialized = true
    }

    fun preview(activity: Activity) {
        if (!(initialized || PrivacyGate.isAgreed(activity)) || previewed || activity.isFinishing) return
        previewed = true
        WebView(activity.applicationContext).destroy()
    }

    companion object {
        private val manager by lazy { WebResManager() }

        @JvmStatic
        fun getInstance(): WebResManager = manager

        @JvmStatic
        fun instance(): WebResManager = manager
    }
}
