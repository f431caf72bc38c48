package com.lorsato.platform.jlbbx.ui.tordavex.floatwindow

import android.app.Activity
import android.app.Application

/**
 * The group-sending floating window: set up once with the application and told on which
 * activities it may float.
 */
object GroupSendingFloatingMgr {

    private var application: Application? = null

    private var floatingOnActivityClasses: List<Class<out Activity>> = emptyList()

    fun init(application: Application) {
        this.application = application
    }

    fun setFloatingOnActivityClasses(classes: List<Class<out Activity>>) {
        floatingOnActivityClasses = classes
    }
}
