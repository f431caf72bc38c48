package com.lorsato.exhibition.common.bean

/** Data of the GoodsSubscribeService.guideSubscribe answer: the official-account guide of a scene. */
class FollowOfficialAccountsBean(
    val show: Boolean = false,
    val title: String? = null,
    val image: String? = null,
    val route: String? = null
)
