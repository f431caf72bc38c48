package com.lorsato.reactnative.util

import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap

/** The Int under [key]; null when JS left it out or sent null. */
fun ReadableMap.getInteger(key: String): Int? = if (hasKey(key) && !isNull(key)) getInt(key) else null

/** The Boolean under [key]; null when JS left it out or sent null. */
fun ReadableMap.getBooleanOrNull(key: String): Boolean? = if (hasKey(key) && !isNull(key)) getBoolean(key) else null

/** The array under [key]; null when JS left it out or sent null. */
fun ReadableMap.getArrayOrNull(key: String): ReadableArray? = if (hasKey(key) && !isNull(key)) getArray(key) else null

/** A JS callback may be invoked only once: later invocations and failures of the call are dropped. */
fun Callback.safeCallback(): Callback {
    var invoked = false
    return Callback { args ->
        if (!invoked) {
            invoked = true
            try {
                invoke(*args)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
