package com.lorsato.permission

import android.content.Context
import com.lorsato.common.utils.PermissionHelper

/**
 * Asks for a set of runtime permissions (through [PermissionHelper]): [PermissionCallback.onFinish]
 * once all are held, [PermissionCallback.onGuarantee] with the first one refused.
 */
class JlPermission private constructor(private val context: Context) {
    private val permissions = mutableListOf<String>()

    fun addPermissions(vararg permissions: String) = apply { this.permissions += permissions }

    fun checkPermission(callback: PermissionCallback) {
        PermissionHelper.requestPermission(context, object : PermissionHelper.Callback {
            override fun onGranted() = callback.onFinish()

            override fun onDenied(deniedPermission: String?) =
                callback.onGuarantee(deniedPermission, permissions.indexOf(deniedPermission))
        }, *permissions.toTypedArray())
    }

    companion object {
        fun create(context: Context) = JlPermission(context)
    }
}

/** Told how a [JlPermission] request went. */
interface PermissionCallback {
    /** All permissions are held. */
    fun onFinish() {}

    /** [permission] (at [position] in the request) was refused. */
    fun onGuarantee(permission: String?, position: Int)
}
