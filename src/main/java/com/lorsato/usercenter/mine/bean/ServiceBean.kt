package com.lorsato.usercenter.mine.bean

/** Data of the UserCenterApi.fetchSalesTool answer. */
class ServiceBean(val list: List<Tool>? = null) {
    /** One service entry: [clickType] 1 opens [clickValue] as a route, 2 shows it as a QR code. */
    class Tool(val title: String? = null, val image: String? = null, val clickType: Int = 1, val clickValue: String? = null)
}
