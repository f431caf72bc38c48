/*
 * Hosts the settings screen the same way PushSettingActivity does: it sets its own layout, calls
 * StatusBarUtil, then adds a new SettingFragment into fragment_container.
 */
package com.lorsato.usercenter.setting.ui

import android.os.Bundle
import com.lorsato.common.base.CBaseActivity
import com.lorsato.usercenter.R
import com.lorsato.utils.device.StatusBarUtil

class SettingActivity : CBaseActivity() {

    private fun showSettingFragment() {
        addFragment(R.id.fragment_container, SettingFragment.newInstance())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.usercenter_setting_activity)
        StatusBarUtil.setStatusBarColorBlack(this)
        showSettingFragment()
    }
}
