package com.lorsato.order.bean.request

/** Request body of OrderApi.payOrder. */
class PayBean
