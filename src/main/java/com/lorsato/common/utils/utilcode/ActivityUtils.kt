package com.lorsato.common.utils.utilcode

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps the app's live activities (registered on the application at start) so that one page can
 * close all the others.
 */
object ActivityUtils : Application.ActivityLifecycleCallbacks {

    private val activities = LinkedHashSet<Activity>()

    /** Finishes every live activity that is not of [clz]; [isLoadAnim] false closes them without transition. */
    fun finishOtherActivities(clz: Class<*>, isLoadAnim: Boolean) {
        activities.filter { it.javaClass != clz && !it.isFinishing }.forEach {
            it.finish()
            if (!isLoadAnim) it.overridePendingTransition(0, 0)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
