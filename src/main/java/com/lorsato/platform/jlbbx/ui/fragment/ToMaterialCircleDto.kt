package com.lorsato.platform.jlbbx.ui.fragment

/**
 * The parameters the material circle page opens with (square or circle, tab, mine, home tab, the
 * other user shown, entered from an operation entry), handed to it as JSON.
 */
data class ToMaterialCircleDto(
    val landSquare: Boolean,
    val tabAt: Int,
    val mine: Boolean,
    val homeAt: Int,
    val otherUserId: Long,
    val operationEntry: Boolean
)
