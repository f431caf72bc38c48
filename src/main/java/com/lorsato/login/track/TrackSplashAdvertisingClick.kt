package com.lorsato.login.track

import androidx.annotation.Keep

/** Tracking event of the splash's opening ad: its image [url] and click [route]. */
@Keep
class TrackSplashAdvertisingClick(
    val url: String,
    val route: String
)
