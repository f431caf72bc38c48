package com.lorsato.usercenter.sale.bean

/** Data of the SaleService.fetchShareDetailRecordList answer: one page of share records. */
class ShareDetailRecordBean(val list: List<Record>? = null) {
    /** One shared goods with its visits and orders. */
    class Record(val shareId: Long = 0, val pitemName: String? = null, val visitCount: Int = 0, val orderCount: Int = 0)
}
