package com.lorsato.usercenter.sale.model

/** The title over the share records. */
class SaleShareTitleVhModel : ISaleModel {
    var title: String = ""
}
