package com.lorsato.exhibition.common.bean

/** Data of the GoodsSubscribeService.queryRestrictInfo answer. */
class GoodsNotDeliveryAreBean
