package com.lorsato.order.bean

/** Data of the OrderApi.getToBePayPopup answer. */
class ToBePayPopupBean
