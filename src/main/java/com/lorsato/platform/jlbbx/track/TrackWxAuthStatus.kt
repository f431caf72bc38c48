package com.lorsato.platform.jlbbx.track

/** Tracking of the mini-program authorisation result on returning to the material circle. */
data class TrackWxAuthStatus(val authorized: Boolean)
