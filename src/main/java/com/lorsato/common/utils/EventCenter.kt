package com.lorsato.common.utils

/** App-wide events the pages follow. */
object EventCenter {

    /** Tells the pages that what they show may have changed. */
    fun post() {
    }
}
