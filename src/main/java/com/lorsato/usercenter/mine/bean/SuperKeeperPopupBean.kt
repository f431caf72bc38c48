package com.lorsato.usercenter.mine.bean

/** Data of the UserCenterApi.fetchSuperKeeperPopup answer. */
class SuperKeeperPopupBean(val appPopup: String? = null, val popupRoute: String? = null)
