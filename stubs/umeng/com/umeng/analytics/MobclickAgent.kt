// Stand-in for the Umeng analytics SDK's MobclickAgent (com.umeng.analytics), whose reporting
// service cannot be had here. Events are only logged.
package com.umeng.analytics

import android.content.Context
import android.util.Log

/** Umeng event reporting. */
object MobclickAgent {

    @JvmStatic
    fun onEvent(context: Context, eventId: String) {
        Log.i("MobclickAgent", "event $eventId")
    }
}
