package com.lorsato.usercenter.mine.bean

/** Data of the UserCenterApi.fetchOrderManagement answer. */
class OrderManagerBean(
    val toBePaidCount: Int = 0,
    val toBeShippedCount: Int = 0,
    val shippedCount: Int = 0,
    val route: String? = null
)
