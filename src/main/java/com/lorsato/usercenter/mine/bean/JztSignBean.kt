package com.lorsato.usercenter.mine.bean

/** Data of the UserCenterApi.fetchJztSign answer. */
class JztSignBean
