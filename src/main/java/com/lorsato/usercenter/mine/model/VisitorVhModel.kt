package com.lorsato.usercenter.mine.model

/** The visitor card, shown once visitor data has loaded. */
class VisitorVhModel : IMineVhModel {
    var show: Boolean = false
    var customerRankingRoute: String = ""
    var items: List<Item> = emptyList()

    /** A visitor count and the page it opens. */
    class Item(val title: String, val count: Int, val route: String)
}
