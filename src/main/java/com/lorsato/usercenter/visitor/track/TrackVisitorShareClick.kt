/*
 * Singleton event with no data that marks a share click, kept by @Keep.
 */
package com.lorsato.usercenter.visitor.track

import androidx.annotation.Keep

@Keep
object TrackVisitorShareClick
