package com.lorsato.login.bean

/** Data of the LoginApi.getDeliveryGuide answer: the guide image shown to new users and its route. */
class DeliveryGuideBean(
    val imgUrl: String? = null,
    val route: String? = null
)
