package com.lorsato.usercenter.sale.bean

/** Data of the SaleService.fetchSaleRank answer. */
class SaleRankBean
