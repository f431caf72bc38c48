package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.queryBeUrgedList answer: a page of the fans who urged an update. */
class BeUrgedEntryBean(val list: List<BeUrgedBean>? = null, val hasNext: Boolean? = null) {
    class BeUrgedBean(val ltUserId: Long? = null, val nickName: String? = null, val avatar: String? = null, val urgeTime: String? = null)
}
