package com.lorsato.usercenter.mine.model

/** The "my sale" card. */
class MySaleVhModel : IMineVhModel {
    var todaySale: String = "0"
    var monthSale: String = "0"
    var brandSalesRoute: String = ""
}
