package com.lorsato.usercenter.mine.bean

/** Data of the UserCenterApi.fetchMySale answer. */
class MySaleBean
