package com.lorsato.usercenter.sale.model

/** One share record row. */
class SaleShareRecordVhModel(val shareId: Long, val pitemName: String, val visitCount: Int, val orderCount: Int) : ISaleModel
