package com.lorsato.usercenter.sale.bean

/** Data of the SaleService.fetchShareDetailUserBehaviorList answer. */
class ActionListBean
