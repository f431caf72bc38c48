package com.lorsato.common.utils

import com.lorsato.common.app.LorsatoApp

/** [dp] density-independent pixels in pixels (rounded). */
fun dp2px(dp: Float): Int = (dp * LorsatoApp.getContext().resources.displayMetrics.density + 0.5f).toInt()

@JvmName("floatDp2px")
fun Float.dp2px(): Int = dp2px(this)
