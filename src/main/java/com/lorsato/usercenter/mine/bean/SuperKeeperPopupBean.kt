package com.lorsato.usercenter.mine.bean

/** Data of the UserCenterApi.fetchSuperKeeperPopup answer. */
class SuperKeeperPopupBean
