package com.lorsato.common.resourcesposition.bean

/** Data of the AdvertApi.fetchAppAdvertList answer: the resource slots asked for. */
class ResourcePositionBean {
    var index_popup: List<ResourcePositionItemBean>? = null
    var my_popup: List<ResourcePositionItemBean>? = null
    var pay_popup: List<ResourcePositionItemBean>? = null
    var my_waistBanner: List<ResourcePositionItemBean>? = null
    var opening_advert: List<ResourcePositionItemBean>? = null
    var multiplePage_floatButton: List<ResourcePositionItemBean>? = null
}
