/*
 * Reads and writes settings by key through SharedPreferencesUtil, looking up the application
 * context on each call. PreferenceKey holds the key names that callers pass in.
 */
package com.lorsato.common.utils

import android.content.Context
import com.lorsato.common.app.LorsatoApp
import com.lorsato.utils.data.SharedPreferencesUtil

/**
 * The app's own settings and flags, kept in the app's default shared preferences under the
 * [PreferenceKey] names.
 */
object PreferenceUtils {

    /**
     * The context is fetched from LorsatoApp at every call rather than stored, so this object
     * keeps no Context of its own. It works only once LorsatoApp can return one.
     */
    private val context: Context
        get() = LorsatoApp.getContext()

    /**
     * The default is handed to SharedPreferencesUtil; here it is false unless the caller gives
     * another.
     */
    fun getBoolean(key: String, default: Boolean = false): Boolean = SharedPreferencesUtil.getBoolean(context, key, default)

    fun getString(key: String, default: String? = null): String? = SharedPreferencesUtil.getString(context, key, default)

    /**
     * Another name for putBoolean; both write the same entry.
     */
    fun put(key: String, value: Boolean) = putBoolean(key, value)

    fun putBoolean(key: String, value: Boolean) = SharedPreferencesUtil.putBoolean(context, key, value)

    fun putString(key: String, value: String?) = SharedPreferencesUtil.putString(context, key, value)

    /** The names of the settings. */
    object PreferenceKey {
        // These values are the stored names, so renaming one leaves what was saved under the old
        // name unread.
        const val KEY_LAST_APP_VERSION = "key_last_app_version"
        const val KEY_SHOPPING_PERSONALIZED_RECOMMENDATION = "key_shopping_personalized_recommendation"
        const val KEY_INTERN_UPGRADE_GUIDE_SHOWED = "key_intern_upgrade_guide_showed"
        const val KEY_MINE_TAB_MATERIAL_GUIDE_SHOWED = "key_mine_tab_material_guide_showed"
        const val KEY_LAST_SHOW_SHARE_ANIM_DATE = "key_last_show_share_anim_date"
        const val KEY_GOODS_GUIDE_SMART_BROADCAST = "key_goods_guide_smart_broadcast"
        const val KEY_SHOW_FIRST_ORDER_DIALOG = "key_show_first_order_dialog"
        const val KEY_SHOW_LAST_ORDER_DIALOG = "key_show_last_order_dialog"
    }
}
