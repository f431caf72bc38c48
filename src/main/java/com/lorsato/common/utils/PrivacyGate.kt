package com.lorsato.common.utils

import android.content.Context

/** Whether the user agreed to the privacy policy; kept until the app's data is cleared. */
object PrivacyGate {

    private const val PREFS = "privacy_gate"
    private const val KEY_AGREED = "privacy_agreed"

    fun isAgreed(context: Context): Boolean =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_AGREED, false)

    fun setAgreed(context: Context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_AGREED, true).apply()
    }
}
