package com.lorsato.platform.jlbbx.bean

/**
 * Data of the MaterialService.getMaterialDetailInfo answer, and the material JSON a search result
 * hands to the share sheet: the material and its pieces (type 1 text, 2 image, 3 video, 100-102
 * poster).
 */
class MaterialSearchBean(
    val materialId: Long? = null,
    val content: Content? = null
) {
    class Content(val content: List<Item>? = null)

    class Item(
        val type: Int = 0,
        val info: String? = null,
        val posterLinkId: Long? = null,
        val posterTempletType: Long? = null,
        val brandName: String? = null,
        val dataTime: String? = null,
        val taskId: String? = null,
        val dataId: String? = null
    )
}
