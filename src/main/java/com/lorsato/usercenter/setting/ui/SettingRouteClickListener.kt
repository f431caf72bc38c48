/*
 * Handles a tapped route row by passing the item's route to IntentParams.openRoute.
 */
package com.lorsato.usercenter.setting.ui

import com.lorsato.usercenter.about.model.SettingRouteVhModel
import router.IntentParams

class SettingRouteClickListener : RouteListAdapter.RouteClickListener {
    override fun onRouteClick(item: SettingRouteVhModel) {
        IntentParams.openRoute(item.route)
    }
}
