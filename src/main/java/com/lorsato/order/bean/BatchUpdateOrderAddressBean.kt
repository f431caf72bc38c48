package com.lorsato.order.bean

/** Data of the OrderApi.batchUpdateOrderAddress answer. */
class BatchUpdateOrderAddressBean
