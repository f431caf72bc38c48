package com.lorsato.usercenter.setting.track

import androidx.annotation.Keep

/** Tracking event of a confirmed logout on the settings page. */
@Keep
object TrackLogoutModel {
    const val eventName = "mine_setting_logout_click"
}
