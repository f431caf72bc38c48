package com.lorsato.order.bean

/** Data of the OrderApi.getRemindInfo answer. */
class RemindBean
