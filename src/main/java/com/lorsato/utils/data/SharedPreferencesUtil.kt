/*
 * Stores strings, booleans and longs in a private file named packageName plus "_preferences", the
 * name Android's default preferences use. Every call opens the file by name, and puts write with
 * apply, which saves to disk asynchronously.
 */
package com.lorsato.utils.data

import android.content.Context
import android.content.SharedPreferences

/**
 * Values kept in the app's default shared preferences.
 */
object SharedPreferencesUtil {

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    /**
     * A key absent from the file gives default; a key stored as another type throws
     * ClassCastException.
     */
    @JvmStatic
    fun getString(context: Context, key: String, default: String?): String? = prefs(context).getString(key, default)

    @JvmStatic
    fun putString(context: Context, key: String, value: String?) {
        prefs(context).edit().putString(key, value).apply()
    }

    @JvmStatic
    fun getBoolean(context: Context, key: String, default: Boolean): Boolean = prefs(context).getBoolean(key, default)

    @JvmStatic
    fun putBoolean(context: Context, key: String, value: Boolean) {
        prefs(context).edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    fun getLong(context: Context, key: String, default: Long): Long = prefs(context).getLong(key, default)

    @JvmStatic
    fun putLong(context: Context, key: String, value: Long) {
        prefs(context).edit().putLong(key, value).apply()
    }
}
