package com.lorsato.order.bean

/** Data of the OrderApi.getSettlement answer. */
class SettlementBean
