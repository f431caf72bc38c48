/*
 * FlutterBoost container that clears the status bar colour on creation and, on every resume,
 * reports a page show and a "view" event for the current Flutter route url.
 */
package com.lorsato.flutter

import android.os.Bundle
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.lorsato.autotrack.AutoTrack
import com.lorsato.autotrack.bean.BehaviourBean

class JlBoostActivity:FlutterBoostActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = 0
    }

    override fun onResume() {
        super.onResume()
        AutoTrack.getInstance().onPageShow(url, this.toString())
        AutoTrack.getInstance().track(BehaviourBean().apply {
            behaviorType = "view"
            currentPage = url
        })
    }
}
