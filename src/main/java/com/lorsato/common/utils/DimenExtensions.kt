package com.lorsato.common.utils

/** [dp] density-independent pixels in pixels (rounded). */
fun dp2px(dp: Float): Int = dp.dp

@JvmName("floatDp2px")
fun Float.dp2px(): Int = dp2px(this)
