/*
 * Event payload carrying the route of a tapped goods item, kept by @Keep.
 */
package com.lorsato.usercenter.visitor.track

import androidx.annotation.Keep

@Keep
class TrackVisitorGoodsClick(val route: String)
