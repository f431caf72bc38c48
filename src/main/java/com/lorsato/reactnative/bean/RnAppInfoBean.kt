/*
 * Wraps an optional AndroidBean; equals compares it by reference, since AndroidBean has no
 * data-class equality.
 */
package com.lorsato.reactnative.bean

data class RnAppInfoBean(
    val android: AndroidBean? = null
)
