package com.lorsato.home.main.track

/** The exhibition last shown in the home feed (id and position), reported as exposed when the feed stops scrolling. */
object HomeExposureUtil {
    var id: Any? = null
    var index: Any? = null
}
