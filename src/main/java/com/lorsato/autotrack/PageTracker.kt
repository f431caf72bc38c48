package com.lorsato.autotrack

import androidx.fragment.app.Fragment

/**
 * Page tracking of fragments: a resumed page is reported as shown.
 */
object PageTracker {
    fun onResume(fragment: Fragment) {
        AutoTrack.getInstance().onPageShow(fragment.javaClass.name, fragment.hashCode().toString())
    }
}
