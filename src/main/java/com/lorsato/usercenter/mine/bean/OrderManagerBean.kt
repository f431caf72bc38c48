package com.lorsato.usercenter.mine.bean

/** Data of the UserCenterApi.fetchOrderManagement answer. */
class OrderManagerBean
