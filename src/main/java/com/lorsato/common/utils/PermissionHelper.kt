package com.lorsato.common.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

/** Asks for runtime permissions and tells a [Callback] how it went. */
object PermissionHelper {

    /** What the asker is told; each has an empty default. */
    interface Callback {
        fun onGranted() {}

        fun onDenied(deniedPermission: String?) {}

        fun onClose() {}
    }

    /** The listener form RNBridgeModule passes to [requestPermissions]. */
    interface PermissionListener : Callback

    private val requestCount = AtomicInteger()

    fun requestPermissions(activity: Activity, listener: PermissionListener, vararg permissions: String) =
        request(activity, listener, *permissions)

    /**
     * Asks from [context]: an activity asks as [request] does; another context (the application)
     * cannot show the system prompt, so it grants when all are held and is denied the first one missing.
     */
    fun requestPermission(context: Context, callback: Callback, vararg permissions: String) {
        if (context is Activity) return request(context, callback, *permissions)
        val missing = permissions.firstOrNull {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing == null) callback.onGranted() else callback.onDenied(missing)
    }

    /**
     * Calls [callback].onGranted at once when all [permissions] are held; otherwise asks for them
     * and calls onGranted, or onDenied with the first refused one.
     */
    fun request(activity: Activity, callback: Callback, vararg permissions: String) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            callback.onGranted()
            return
        }
        val componentActivity = activity as? ComponentActivity ?: return callback.onClose()
        val registry = componentActivity.activityResultRegistry
        val key = "permission_helper_${requestCount.incrementAndGet()}"
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = registry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher?.unregister()
            val denied = missing.firstOrNull { result[it] != true }
            if (denied == null) callback.onGranted() else callback.onDenied(denied)
        }
        launcher.launch(missing.toTypedArray())
    }
}
