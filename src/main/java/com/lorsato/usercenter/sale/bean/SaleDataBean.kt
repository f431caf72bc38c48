package com.lorsato.usercenter.sale.bean

/** Data of the SaleService.fetchDataKanban answer: sales in fen and the order count. */
class SaleDataBean(val saleAmount: Long = 0, val orderCount: Int = 0)
