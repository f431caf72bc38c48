package com.lorsato.autotrack

import android.util.Log
import com.google.gson.Gson

/**
 * The app's behaviour tracking: page shows, clicks, exposures and behaviour events. Events are
 * written to the log under the tag "AutoTrack".
 */
class AutoTrack private constructor() {

    /** Records a behaviour event ([com.lorsato.autotrack.bean.BehaviourBean] or a tracking model). */
    fun track(data: Any) = log("track", data)

    /** Records a behaviour event with an [extra] passed along with it. */
    fun track(data: Any, extra: String) = log("track $extra", data)

    fun trackClick(data: Any) = log("click", data)

    /** Records that [data] was shown; [extra] is passed along with it. */
    fun trackExposure(data: Any, extra: String) = log("exposure $extra", data)

    /** Records an event raised from a hook (e.g. login success). */
    fun onHookTrack(data: Any) = log("hook", data)

    /** Records that the page [url] was shown; [pageKey] tells the page instance. */
    fun onPageShow(url: String?, pageKey: String) {
        Log.d(TAG, "page $url $pageKey")
    }

    private fun log(kind: String, data: Any) {
        val name = (data as? AutoTrackData)?.getName() ?: data.javaClass.simpleName
        Log.d(TAG, "$kind $name ${gson.toJson(data)}")
    }

    companion object {
        private const val TAG = "AutoTrack"

        private val gson = Gson()

        private val tracker = AutoTrack()

        @get:JvmName("instanceOf")
        val instance: AutoTrack get() = tracker

        @JvmStatic
        fun getInstance(): AutoTrack = tracker

        @JvmStatic
        fun instance(): AutoTrack = tracker

        @JvmStatic
        fun tracker(): AutoTrack = tracker

        @JvmStatic
        fun getTracker(): AutoTrack = tracker
    }
}
