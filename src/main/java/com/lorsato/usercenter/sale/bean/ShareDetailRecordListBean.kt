package com.lorsato.usercenter.sale.bean

/** Data of the SaleService.fetchShareDetailRecordEntity answer. */
class ShareDetailRecordListBean
