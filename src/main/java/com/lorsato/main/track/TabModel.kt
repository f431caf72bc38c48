package com.lorsato.main.track

import androidx.annotation.Keep

/** Tracking event of a bottom-tab click, named by the tab's title. */
@Keep
class TabModel(val tabTitle: String)
