/*
 * Abstract base for a React Native native module: each abstract method is marked for exposure to
 * JavaScript, and a subclass supplies the bodies and the module name.
 */
package com.lorsato.jlreactnativelib.rnmodule

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap

abstract class CommModule(private val reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {

    @ReactMethod
    abstract fun getEnv(): String

    @ReactMethod
    abstract fun getCookie(): String

    @ReactMethod
    abstract fun getStatusBarHeight(): Int

    @ReactMethod
    abstract fun log(log: String)

    @ReactMethod
    abstract fun openUrl(params: ReadableMap)

    @ReactMethod
    abstract fun closeBrowser()

    /**
     * Marked blocking synchronous, so JS gets the string back directly while its thread waits.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    abstract fun getVersion(): String
}
