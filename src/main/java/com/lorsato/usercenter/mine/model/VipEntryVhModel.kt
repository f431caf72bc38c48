package com.lorsato.usercenter.mine.model

/** The VIP entry; a tap opens [route]. */
class VipEntryVhModel(val route: String)
