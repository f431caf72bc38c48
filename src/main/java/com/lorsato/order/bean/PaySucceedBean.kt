package com.lorsato.order.bean

/** Data of the OrderApi.getPaySucceed answer. */
class PaySucceedBean
