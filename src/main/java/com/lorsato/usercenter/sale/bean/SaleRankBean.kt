package com.lorsato.usercenter.sale.bean

/** Data of the SaleService.fetchSaleRank answer: the top goods. */
class SaleRankBean(val list: List<RankItem>? = null) {
    /** One ranked goods. */
    class RankItem(val rank: Int = 0, val pitemName: String? = null, val saleNum: Int = 0)
}
