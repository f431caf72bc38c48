package com.lorsato.usercenter.mine.bean

/** Data of the UserCenterApi.fetchMyIncome answer. */
class MyIncomeBean
