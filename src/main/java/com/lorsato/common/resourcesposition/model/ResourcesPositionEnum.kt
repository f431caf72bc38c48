package com.lorsato.common.resourcesposition.model

/** The ad/resource slots the app asks the CMS for; [value] is the slot code sent in codeList. */
enum class ResourcesPositionEnum(val value: String) {
    opening_advert("opening_advert"),
    index_popup("index_popup"),
    my_popup("my_popup"),
    pay_popup("pay_popup"),
    my_waistBanner("my_waistBanner"),
    multiplePage_floatButton("multiplePage_floatButton")
}
