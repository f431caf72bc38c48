// Stand-in for the Umeng push SDK's PushAgent (com.umeng.message), whose push channel cannot be had
// here. Aliases are accepted at once and the device token is a fixed local one; a push is handed to
// the app's handlers by deliver (it arrives) and click (its notification is tapped).
package com.umeng.message

import android.content.Context
import com.umeng.message.entity.UMessage

/** The Umeng push agent: device token, user alias and the app's push handlers. */
class PushAgent private constructor() {

    /** The device token the push channel registered. */
    val registrationId: String = "local-device-token"

    /** Handles a push as it arrives. */
    var messageHandler: UmengMessageHandler? = null

    /** Handles a tap on a push's notification. */
    var notificationClickHandler: UmengNotificationClickHandler? = null

    /** Registers this device with the push channel; [callback] gets the device token. */
    fun register(callback: IUmengRegisterCallback) {
        callback.onSuccess(registrationId)
    }

    /** Binds [alias] of [type] to this device; [callback] gets (success, message). */
    fun setAlias(alias: String, type: String, callback: (Boolean, String) -> Unit) {
        callback(true, "alias $type:$alias")
    }

    /** Stand-in only: the push channel delivers [message] to this device. */
    fun deliver(context: Context, message: UMessage) {
        messageHandler?.dealWithNotificationMessage(context, message)
    }

    /** Stand-in only: the user taps the notification of [message]. */
    fun click(context: Context, message: UMessage) {
        notificationClickHandler?.handleMessage(context, message)
    }

    companion object {
        private val agent = PushAgent()

        @JvmStatic
        fun getInstance(context: Context): PushAgent = agent
    }
}
