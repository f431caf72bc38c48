package com.lorsato.home.main.bean

/** Data of the HomeApi.queryAppFlowPop answer: a page the home tab opens on the user's behalf. */
class AppFlowPopBean {
    var route: String? = null
}
