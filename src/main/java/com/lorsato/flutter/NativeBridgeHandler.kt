/*
 * Routes each channel call to a registered object by finding, through reflection, a declared
 * method named after the call. onMethodCall invokes the first match and answers the Result with
 * the method's return value, notImplemented or an error.
 */
package com.lorsato.flutter

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.lang.reflect.Method

class NativeBridgeHandler : MethodChannel.MethodCallHandler {

    private val handlers: HashMap<String, Any?> = HashMap()

    /**
     * getDeclaredMethod does not find inherited methods, and any lookup failure becomes null.
     */
    private fun <T> Class<T>.findMethod(name: String, vararg params: Class<*>): Method? {
        return try {
            this.getDeclaredMethod(name, *params)
        } catch (e: Exception) {
            null
        }
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        var needResult = false
        var handler: Any? = null
        // Handlers are tried in HashMap order, and for each one the Map-only signature wins over
        // Map plus Result; after a match, later entries are skipped, so handler keeps the matching
        // object.
        var method =
            handlers.entries.fold<MutableMap.MutableEntry<String, Any?>, Method?>(null) { m, entry ->
                m ?: run {
                    handler = entry.value
                    handler!!::class.java.findMethod(call.method, MutableMap::class.java)?.apply { needResult = false }
                        ?: handler!!::class.java.findMethod(call.method, MutableMap::class.java, MethodChannel.Result::class.java)
                            ?.apply { needResult = true }
                }
            }
        if (method == null) {
            result.notImplemented()
        } else {
            method!!.isAccessible = true
            try {
                if (!needResult) {
                    // A Unit-returning method gives null here, so Flutter receives a null success.
                    result.success(method!!.invoke(handler, call.arguments))
                } else {
                    method!!.invoke(handler, call.arguments, result)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                result.error("Invoke native method failed", e.message, null)
            }
        }
    }

    /**
     * Registering the same namespace again replaces the earlier handler.
     */
    fun addHandler(nameSpace: String, h: Any) {
        handlers[nameSpace] = h
    }
}
