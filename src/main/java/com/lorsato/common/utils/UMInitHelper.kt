package com.lorsato.common.utils

import com.lorsato.common.app.LorsatoApp
import com.umeng.message.PushAgent

/**
 * Umeng push set-up: hands the device token to callers once the push channel has registered one;
 * a caller waiting for it can remove its callback by the same reference.
 */
object UMInitHelper {

    private val pending = LinkedHashSet<(String) -> Unit>()

    /** Calls [callback] with the device token, now if it is there, else when it arrives. */
    fun whenDeviceTokenReady(callback: (String) -> Unit) {
        val token = PushAgent.getInstance(LorsatoApp.getContext()).registrationId
        if (token.isNotEmpty()) {
            callback(token)
        } else {
            pending.add(callback)
        }
    }

    fun removeDeviceTokenCallback(callback: (String) -> Unit) {
        pending.remove(callback)
    }
}
