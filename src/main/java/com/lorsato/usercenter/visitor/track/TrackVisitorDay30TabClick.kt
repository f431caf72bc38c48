/*
 * Event payload carrying the position of a tapped 30-day tab, kept through shrinking by @Keep.
 */
package com.lorsato.usercenter.visitor.track

import androidx.annotation.Keep

@Keep
class TrackVisitorDay30TabClick(val position: Int)
