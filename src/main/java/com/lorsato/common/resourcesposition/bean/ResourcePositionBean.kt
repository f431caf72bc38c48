package com.lorsato.common.resourcesposition.bean

/** Data of the AdvertApi.fetchAppAdvertList answer: the resource slots asked for. */
class ResourcePositionBean(
    val index_popup: List<ResourcePositionItemBean>? = null,
    val my_popup: List<ResourcePositionItemBean>? = null,
    val pay_popup: List<ResourcePositionItemBean>? = null,
)
