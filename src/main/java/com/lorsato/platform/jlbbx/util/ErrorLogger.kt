package com.lorsato.platform.jlbbx.util

import common.error.ErrorReporter

/** Logs the material centre's caught errors without rethrowing them. */
object ErrorLogger {

    fun logError(e: Throwable) {
        ErrorReporter.reportSilently(e)
    }
}
