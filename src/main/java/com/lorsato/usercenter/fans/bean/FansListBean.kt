package com.lorsato.usercenter.fans.bean

/** Data of the FansApi.fetchShopkeeperList answer. */
class FansListBean
