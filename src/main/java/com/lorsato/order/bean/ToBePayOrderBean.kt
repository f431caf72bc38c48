package com.lorsato.order.bean

/** One order of the OrderApi.getToBePayOrders answer. */
class ToBePayOrderBean
