package com.lorsato.order.bean

/** Data of the OrderApi.getLotteryPopup answer. */
class LotteryPopupBean
