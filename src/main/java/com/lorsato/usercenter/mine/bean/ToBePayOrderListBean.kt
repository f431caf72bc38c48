package com.lorsato.usercenter.mine.bean

import com.lorsato.order.bean.ToBePayOrderBean

/** The to-be-paid orders shown on the order card (MineRepository.lastThreeToBePay). */
class ToBePayOrderListBean(val list: List<ToBePayOrderBean>? = null)
