package com.lorsato.usercenter.sale.model

/** The data kanban: sales and order count. */
class SaleDataVhModel : ISaleModel {
    var saleAmount: String = "0"
    var orderCount: Int = 0
    var dataDesc: String = ""
}
