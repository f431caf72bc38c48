/*
 * Same shape as TrackDownLoadTimeMs: a Long ms and loadCache flag, defaulting to zero and false.
 */
package com.lorsato.reactnative.bean

class TrackJSLoadTimeMs(
    val ms: Long = 0,
    val loadCache: Boolean = false
)
