package com.lorsato.common.helper.bean

/** Body of RouterPageHelper's static-page request: the page types asked for. */
class RouterBodyBean {
    var typeList: List<Int> = emptyList()
}
