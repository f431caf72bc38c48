/*
 * Event payload carrying the position of a tapped order tab, kept by @Keep.
 */
package com.lorsato.usercenter.visitor.track

import androidx.annotation.Keep

@Keep
class TrackVisitorOrderTabClick(val position: Int)
