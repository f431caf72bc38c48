package com.lorsato.usercenter.mine.bean

/** Data of the UserCenterApi.fetchActivityInfo answer. */
class ActivityInfoListBean(val list: List<ActivityInfo>? = null) {
    /** One activity; [expectedBonus] in fen. */
    class ActivityInfo(
        val activityId: Long = 0,
        val titleTagList: List<String>? = null,
        val title: String? = null,
        val expectedBonus: Long? = null,
        val actionText: String? = null,
        val detailRoute: String? = null
    )
}
