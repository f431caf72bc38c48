package com.lorsato.home.main.bean

/** Data of the HomeApi.queryHomeTableList answer: one page of the home feed (exhibitions). */
class HomeTableListBean {
    var list: List<Exhibition>? = null
    var hasNext: Boolean = false

    /** One exhibition of the feed. */
    class Exhibition {
        var exhibitionParkId: Long? = null
        var exhibitionParkName: String? = null
        var brandName: String? = null
        var image: String? = null
        var route: String? = null
    }
}
