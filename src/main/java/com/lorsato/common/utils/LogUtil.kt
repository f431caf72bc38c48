package com.lorsato.common.utils

import android.util.Log
import com.lorsato.common.net.HttpResponse
import common.error.ErrorReporter

/**
 * Logging of errors and checks of backend answers.
 */
object LogUtil {

    private const val TAG = "LogUtil"

    fun e(e: Throwable?) {
        Log.e(TAG, Log.getStackTraceString(e))
    }

    /** Whether [response] succeeded and carries an entry. */
    fun isValid(response: HttpResponse<*>?): Boolean = response?.status == true && response.entry != null

    /** Whether [response] succeeded. */
    fun checkResponse(response: HttpResponse<*>?): Boolean = response?.status == true

    /** Reports an unexpected error (expected network and status errors are left out). */
    fun handleError(e: Throwable?) {
        ErrorReporter.reportSilently(e)
    }

    fun logPayFail(payBean: Any?, message: String) {
        Log.e(TAG, "pay fail: $message $payBean")
    }
}
