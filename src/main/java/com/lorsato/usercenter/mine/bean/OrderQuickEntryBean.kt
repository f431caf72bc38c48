package com.lorsato.usercenter.mine.bean

/** Data of the UserCenterApi.submitQuickEntry answer. */
class OrderQuickEntryBean
