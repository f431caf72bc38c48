package com.lorsato.usercenter.mine.bean

/** Data of the UserCenterApi.fetchShopKeeperStatistics answer. */
class ShopKeeperListBean(val todayCount: Int = 0, val totalCount: Int = 0, val route: String? = null)
