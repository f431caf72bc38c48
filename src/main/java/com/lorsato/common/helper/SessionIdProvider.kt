/*
 * Builds one session id per process from the first call's time in milliseconds and
 * DeviceUtil.getDeviceId, for example "5000-D", and returns that same value on every later call.
 */
package com.lorsato.common.helper

import android.content.Context
import com.lorsato.utils.device.DeviceUtil

object SessionIdProvider {
    private var sessionId: String? = null

    fun getSessionId(context: Context): String {
        if (sessionId == null) {
            synchronized(this) {
                if (sessionId == null) {
                    val timeMillis = System.currentTimeMillis()
                    val deviceId = DeviceUtil.getDeviceId()
                    sessionId = "$timeMillis-$deviceId"
                }
            }
        }
        return sessionId!!
    }
}
