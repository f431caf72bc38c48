package com.lorsato.trace

import android.util.Log

/**
 * Reports exceptions to the trace log: [info] (a stack trace) under [type].
 */
object TraceManager {

    @JvmStatic
    fun reportExceptionCommon(info: String, type: String) {
        Log.e("TraceManager", "$type: $info")
    }
}
