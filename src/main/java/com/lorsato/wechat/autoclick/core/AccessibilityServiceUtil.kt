package com.lorsato.wechat.autoclick.core

import android.content.ComponentName
import android.content.Context
import android.provider.Settings

/** Accessibility-service checks for the WeChat auto-click helper. */
object AccessibilityServiceUtil {

    /** Whether the user has switched [service] on in the accessibility settings. */
    fun isServiceEnabled(context: Context, service: Class<*>): Boolean {
        val enabled = Settings.Secure.getString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)
            ?: return false
        val component = ComponentName(context, service)
        return enabled.split(':').any { ComponentName.unflattenFromString(it) == component }
    }
}
