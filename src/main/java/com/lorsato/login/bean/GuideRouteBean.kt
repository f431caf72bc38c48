/*
 * Route data held as two fields that default to false and null.
 */
package com.lorsato.login.bean

import androidx.annotation.Keep

@Keep
data class GuideRouteBean(
    val shearFlow: Boolean = false,
    val routePage: String? = null,
)
