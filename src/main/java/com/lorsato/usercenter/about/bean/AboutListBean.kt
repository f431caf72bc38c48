package com.lorsato.usercenter.about.bean

/** Data of the AboutUsApi.queryAboutUs answer: the entries, each a title and the route it opens. */
class AboutListBean {
    val list: List<Item>? = null

    class Item {
        val title: String? = null
        val route: String? = null
    }
}
