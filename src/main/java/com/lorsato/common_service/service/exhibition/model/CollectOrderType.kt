package com.lorsato.common_service.service.exhibition.model

/**
 * Kinds of collect-order discount: by coupon or by activity.
 */
enum class CollectOrderType(val value: Int) {
    COUPON(1),
    ACTIVITY(2)
}
