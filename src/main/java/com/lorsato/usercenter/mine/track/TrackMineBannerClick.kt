package com.lorsato.usercenter.mine.track

import androidx.annotation.Keep

/** Tracking of a tap on the mine page's waist banner. */
@Keep
class TrackMineBannerClick(val route: String, val bannerId: Long?)
