package com.lorsato.platform.jlbbx.model

/**
 * The text and icon of a material operation.
 */
data class MaterialOperationType(val desc: String, val drawableRes: Int)
