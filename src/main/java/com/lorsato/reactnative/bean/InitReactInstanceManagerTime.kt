/*
 * Carries a single millisecond duration as a Long, defaulting to zero.
 */
package com.lorsato.reactnative.bean

class InitReactInstanceManagerTime(
    val ms: Long = 0
)
