package com.lorsato.usercenter.mine.model

/** The fans (shopkeepers) card, shown once its data has loaded. */
class FansVhModel : IMineVhModel {
    var show: Boolean = false
    var items: List<Item> = emptyList()

    /** A fans count and the page it opens. */
    class Item(val title: String, val count: Int, val route: String)
}
