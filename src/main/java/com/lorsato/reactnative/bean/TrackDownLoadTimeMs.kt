/*
 * Pairs a millisecond duration with a loadCache flag, defaulting to zero and false.
 */
package com.lorsato.reactnative.bean

class TrackDownLoadTimeMs(
    val ms: Long = 0,
    val loadCache: Boolean = false
)
