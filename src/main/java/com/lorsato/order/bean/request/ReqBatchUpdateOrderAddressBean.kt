package com.lorsato.order.bean.request

/** Request body of OrderApi.batchUpdateOrderAddress. */
class ReqBatchUpdateOrderAddressBean
