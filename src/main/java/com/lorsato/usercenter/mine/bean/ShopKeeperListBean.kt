package com.lorsato.usercenter.mine.bean

/** Data of the UserCenterApi.fetchShopKeeperStatistics answer. */
class ShopKeeperListBean
