// Stand-in for the Umeng push SDK's PushAgent (com.umeng.message), whose push channel cannot be had
// here. Aliases are accepted at once and the device token is a fixed local one.
package com.umeng.message

import android.content.Context

/** The Umeng push agent: device token and user alias. */
class PushAgent private constructor() {

    /** The device token the push channel registered. */
    val registrationId: String = "local-device-token"

    /** Binds [alias] of [type] to this device; [callback] gets (success, message). */
    fun setAlias(alias: String, type: String, callback: (Boolean, String) -> Unit) {
        callback(true, "alias $type:$alias")
    }

    companion object {
        private val agent = PushAgent()

        @JvmStatic
        fun getInstance(context: Context): PushAgent = agent
    }
}
