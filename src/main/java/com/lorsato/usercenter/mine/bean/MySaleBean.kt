package com.lorsato.usercenter.mine.bean

/** Data of the UserCenterApi.fetchMySale answer; amounts in fen. */
class MySaleBean(val todaySale: Long = 0, val monthSale: Long = 0, val brandSalesRoute: String? = null)
