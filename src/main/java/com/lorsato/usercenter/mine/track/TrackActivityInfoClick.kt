package com.lorsato.usercenter.mine.track

import androidx.annotation.Keep

/** Tracking of a tap on an activity of the income card. */
@Keep
class TrackActivityInfoClick(val activityId: Long)
