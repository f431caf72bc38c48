package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.queryPitemDetailCircleList / queryCopyHomeList answer: a page of materials. */
class MaterialSearchEntryBean(val list: List<Item>? = null) {
    class Item(
        val materialId: Long? = null,
        val info: String? = null,
        val userNick: String? = null,
        val dataTime: String? = null
    )
}
