package com.lorsato.usercenter.fans.bean

/** Data of the FansApi.fetchShopkeeperTabs answer. */
class FansTabListBean
