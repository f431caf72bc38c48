package com.lorsato.platform.jlbbx.bean

/** Data of the MaterialService.queryOfficialNumberList / querySpecialFollowListV2 answer. */
class MaterialFollowListEntryBean(val specialFollowList: List<MaterialFollowListBean>? = null)
