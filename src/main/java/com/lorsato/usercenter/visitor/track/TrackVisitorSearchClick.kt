/*
 * Event payload carrying the search content that was submitted, kept by @Keep.
 */
package com.lorsato.usercenter.visitor.track

import androidx.annotation.Keep

@Keep
class TrackVisitorSearchClick(val content: String)
