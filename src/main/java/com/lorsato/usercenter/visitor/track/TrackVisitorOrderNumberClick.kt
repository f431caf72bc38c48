/*
 * Event payload carrying the order number that was tapped, kept by @Keep.
 */
package com.lorsato.usercenter.visitor.track

import androidx.annotation.Keep

@Keep
class TrackVisitorOrderNumberClick(val number: String)
