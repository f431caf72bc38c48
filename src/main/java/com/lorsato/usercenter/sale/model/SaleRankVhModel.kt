package com.lorsato.usercenter.sale.model

/** The sales rank top 3; [showMySaleEmptyText] says the user's own rank is empty. */
class SaleRankVhModel : ISaleModel {
    var show: Boolean = false
    var showMySaleEmptyText: Boolean = false
    var saleType: Int = 0
    var items: List<String> = emptyList()
}
