package com.lorsato.usercenter.setting.viewmodel

import android.app.Application
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorsato.common.base.CBaseViewModel
import com.lorsato.common.utils.PreferenceUtils
import com.lorsato.usercenter.R
import com.lorsato.usercenter.setting.bean.PushSettingItemVhModel

/**
 * The notification settings: the system notification switch (read again on every [refresh], as it
 * is changed in the system settings) and the app's message switches, kept in the preferences.
 */
class PushSettingViewModel(application: Application) : CBaseViewModel(application) {

    private val appPushItem = PushSettingItemVhModel(
        getString(R.string.usercenter_push_setting_app_push),
        getString(R.string.usercenter_push_setting_app_push_desc),
        true
    )

    private val messageItems = listOf(
        PushSettingItemVhModel(
            getString(R.string.usercenter_push_setting_order),
            getString(R.string.usercenter_push_setting_order_desc),
            false,
            KEY_PUSH_ORDER
        ),
        PushSettingItemVhModel(
            getString(R.string.usercenter_push_setting_activity),
            getString(R.string.usercenter_push_setting_activity_desc),
            false,
            KEY_PUSH_ACTIVITY
        )
    )

    private val _items = MutableLiveData<List<PushSettingItemVhModel>>()
    val items: LiveData<List<PushSettingItemVhModel>> = _items

    /** Reads the switches' states and posts the rows; the message rows only show while app push is on. */
    fun refresh() {
        val enabled = NotificationManagerCompat.from(getApplication<Application>()).areNotificationsEnabled()
        appPushItem.checked.set(enabled)
        messageItems.forEach { it.checked.set(PreferenceUtils.getBoolean(it.key, true)) }
        _items.value = if (enabled) listOf(appPushItem) + messageItems else listOf(appPushItem)
    }

    /** Stores a message switch of [item]. */
    fun updateAppPush(item: PushSettingItemVhModel, checked: Boolean) {
        if (item.checked.get() == checked && PreferenceUtils.getBoolean(item.key, true) == checked) return
        PreferenceUtils.putBoolean(item.key, checked)
        item.checked.set(checked)
    }

    companion object {
        const val KEY_PUSH_ORDER = "key_push_setting_order"
        const val KEY_PUSH_ACTIVITY = "key_push_setting_activity"
    }
}
