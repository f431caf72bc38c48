package com.lorsato.exhibition.goods.model

/** Data of the GoodsApi.getBuyRecords answer: a page of the goods' buy records. */
class BuyRecordsBean(val list: List<Record>? = null, val hasNext: Boolean = false) {
    class Record(val nick: String? = null, val num: Int = 0)
}
