/*
 * A single switch flag that defaults to false.
 */
package com.lorsato.login.bean

import androidx.annotation.Keep

@Keep
data class SwitchBean(
    val migrationSwitch: Boolean = false,
)
