package com.lorsato.usercenter.mine.model

/** An order state of the order card with its count. */
class OrderItemVhModel(val title: String, val count: Int, val route: String)
