package com.lorsato.order.bean

/** Data of the OrderApi.payPayOrder and OrderApi.payOrder answers. */
class PayOrderBean
