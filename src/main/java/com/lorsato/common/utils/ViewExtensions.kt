package com.lorsato.common.utils

import android.view.View

/** Shows the view, or hides it (GONE). */
fun View.showOrHide(show: Boolean) = setVisible(show)

/** This colour resource id's colour. */
fun Int.resColor(): Int = colorOf(this)
