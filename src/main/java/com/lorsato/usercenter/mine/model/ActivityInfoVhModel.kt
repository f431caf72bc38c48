package com.lorsato.usercenter.mine.model

import com.lorsato.usercenter.mine.track.TrackActivityInfoClick

/** One activity of the income card; a tap opens [route]. */
class ActivityInfoVhModel(
    val activityId: Long,
    val tagList: List<ActivityInfoTagVhModel>,
    val title: String,
    val content: CharSequence,
    val route: String,
    val track: TrackActivityInfoClick
)
