package com.lorsato.order.bean

/** Data of the OrderApi.getToBePayPopup answer: the unpaid order to remind of, if any. */
class ToBePayPopupBean(
    val bizOrderId: String? = null,
    val endTime: Long = 0L,
    val payType: Int? = null,
    val appPayType: Int? = null,
    val route: String? = null
)
