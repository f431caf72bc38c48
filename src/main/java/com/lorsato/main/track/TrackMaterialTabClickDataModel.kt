package com.lorsato.main.track

import androidx.annotation.Keep

/** Tracking event of a material-tab click, with the type and id of the tip shown on it. */
@Keep
class TrackMaterialTabClickDataModel(val type: Int, val id: Long?)
