package com.lorsato.usercenter.sale.bean

/** Data of the SaleService.fetchDataKanban answer. */
class SaleDataBean
