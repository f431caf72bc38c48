package com.lorsato.usercenter.mine.bean

/** Data of the UserCenterApi.fetchSalesTool answer. */
class ServiceBean
