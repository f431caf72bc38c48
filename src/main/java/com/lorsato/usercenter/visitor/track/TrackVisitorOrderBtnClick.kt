/*
 * Event payload carrying the route of a tapped order button, kept by @Keep.
 */
package com.lorsato.usercenter.visitor.track

import androidx.annotation.Keep

@Keep
class TrackVisitorOrderBtnClick(val route: String)
