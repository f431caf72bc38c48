/*
 * Hosts the push-setting screen: onCreate sets the activity layout, calls StatusBarUtil on this
 * activity, then passes a new PushSettingFragment to addFragment for fragment_container.
 */
package com.lorsato.usercenter.setting.ui

import android.os.Bundle
import com.lorsato.common.base.CBaseActivity
import com.lorsato.usercenter.R
import com.lorsato.utils.device.StatusBarUtil

class PushSettingActivity: CBaseActivity() {

    private fun showPushSettingFragment() {
        addFragment(R.id.fragment_container, PushSettingFragment.newInstance())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.usercenter_push_setting_activity)
        StatusBarUtil.setStatusBarColorBlack(this)
        // Must follow setContentView so that R.id.fragment_container already exists when the
        // fragment is placed.
        showPushSettingFragment()
    }

}
