// Stand-in for the Umeng push SDK's handler types (com.umeng.message): what the app overrides to
// act on a push that arrives or is tapped, and the registration callback. No notification is drawn.
package com.umeng.message

import android.content.Context
import com.umeng.message.entity.UMessage

/** Acts on a push as it arrives (the SDK would show its notification). */
open class UmengMessageHandler {
    open fun dealWithNotificationMessage(context: Context, msg: UMessage) {
    }
}

/** Acts on a tap on a push's notification (the SDK would open the app). */
open class UmengNotificationClickHandler {
    open fun handleMessage(context: Context, msg: UMessage) {
    }
}

/** The answer to PushAgent.register. */
interface IUmengRegisterCallback {
    fun onSuccess(deviceToken: String)

    fun onFailure(code: String, message: String)
}
