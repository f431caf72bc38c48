package com.lorsato.webview.resource

import android.content.Context

/**
 * Offline packages of the web pages (H5 zips) that the web view serves locally. The app ships none
 * and has no package list to fetch, so a preview finds nothing to load.
 */
class WebResManager private constructor() {

    /** Loads the offline packages ahead of their first use. */
    fun preview(context: Context) {
    }

    companion object {
        private val manager = WebResManager()

        @JvmStatic
        fun instance(): WebResManager = manager
    }
}
