package com.lorsato.usercenter.sale.bean

/** Data of the SaleService.fetchShareDetailRecordList answer. */
class ShareDetailRecordBean
