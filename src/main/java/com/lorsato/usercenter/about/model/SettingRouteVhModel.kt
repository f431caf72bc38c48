package com.lorsato.usercenter.about.model

import com.lorsato.usercenter.R
import listadapter.ListItem

/** A row of the settings page's route list: its title and the route a tap opens. */
class SettingRouteVhModel(val title: String, val route: String) : ListItem {
    override val viewType: Int
        get() = R.layout.usercenter_setting_item_route
}
