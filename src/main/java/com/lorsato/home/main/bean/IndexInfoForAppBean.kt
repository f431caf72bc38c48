package com.lorsato.home.main.bean

/** Data of the HomeApi.queryIndexInfoForApp answer: the search hint and the top-bar entrance. */
class IndexInfoForAppBean {
    var searchText: String? = null
    var entranceRoute: String? = null
    var brandRoute: String? = null
}
