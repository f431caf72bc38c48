package com.lorsato.usercenter.mine.model

import com.lorsato.usercenter.mine.constant.MineServiceClickType

/** A service entry; [clickValue] is a route or a QR-code text depending on [clickType]. */
class ServiceItemVhModel(val title: String, val image: String, val clickType: MineServiceClickType?, val clickValue: String)
