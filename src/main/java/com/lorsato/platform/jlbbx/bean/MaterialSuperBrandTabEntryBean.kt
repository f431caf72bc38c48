package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.querySuperBrandTabList answer: a super brand's filter tabs. */
class MaterialSuperBrandTabEntryBean(val tabList: List<Tab>? = null) {
    class Tab(
        val tabId: Long? = null,
        val tabName: String? = null,
        val checkFlag: Boolean? = null,
        val dateType: Int? = null,
        val tabExhibitionIds: String? = null
    )
}
