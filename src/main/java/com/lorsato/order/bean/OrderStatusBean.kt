package com.lorsato.order.bean

/** Data of the OrderApi.getOrderStatus answer. */
class OrderStatusBean
