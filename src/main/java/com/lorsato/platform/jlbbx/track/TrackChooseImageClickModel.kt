/*
 * A Keep-annotated singleton subclass of TrackBaseModel that adds no members.
 */
package com.lorsato.platform.jlbbx.track

import androidx.annotation.Keep

@Keep
object TrackChooseImageClickModel : TrackBaseModel()
