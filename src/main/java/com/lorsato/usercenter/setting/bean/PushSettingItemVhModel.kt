package com.lorsato.usercenter.setting.bean

import androidx.databinding.ObservableBoolean
import com.lorsato.usercenter.R
import listadapter.ListItem

/**
 * A switch row of the notification settings. The app-push row ([appPush]) mirrors the system's
 * notification permission and is changed in the system settings; the others are the app's own
 * message switches, stored under [key].
 */
class PushSettingItemVhModel(
    val title: String,
    val desc: String,
    val appPush: Boolean,
    val key: String = ""
) : ListItem {

    val checked = ObservableBoolean()

    override val viewType: Int
        get() = R.layout.usercenter_push_setting_item

    interface PushSettingItemVhModelListener {
        fun onCheckedChanged(item: PushSettingItemVhModel, isChecked: Boolean)
        fun onAppPushClick(item: PushSettingItemVhModel)
    }
}
