package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.searchPitems answer: a page of goods. */
class SearchPItemsBean(val list: List<PItem>? = null, val hasNext: Boolean? = null) {
    class PItem(val pitemId: Long? = null, val name: String? = null, val image: String? = null)
}
