package com.lorsato.common.resourcesposition.bean

/** Data of the AdvertApi.fetchAppAdvertList answer: the resource slots asked for. */
class ResourcePositionBean {
    var multiplePage_floatButton: List<ResourcePositionItemBean>? = null
}
