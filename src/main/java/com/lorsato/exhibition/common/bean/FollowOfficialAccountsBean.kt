package com.lorsato.exhibition.common.bean

/** Data of the GoodsSubscribeService.guideSubscribe answer. */
class FollowOfficialAccountsBean
