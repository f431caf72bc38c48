package com.lorsato.usercenter.mine.model

/** The order card: order counts by state and the to-be-paid orders; "more" opens [route]. */
class OrderVhModel : IMineVhModel {
    var route: String = ""
    var items: List<OrderItemVhModel> = emptyList()
    var toBePayOrders: List<ToBePayOrderModel> = emptyList()
}
