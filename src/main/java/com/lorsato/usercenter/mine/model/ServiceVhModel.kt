package com.lorsato.usercenter.mine.model

/** The services card. */
class ServiceVhModel : IMineVhModel {
    var items: List<ServiceItemVhModel> = emptyList()
}
