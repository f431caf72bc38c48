package com.lorsato.common.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** This epoch-ms time in [pattern]. */
fun Long.formatTime(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(this))

/** True when the list holds exactly one element. */
fun <T> List<T>.isSingleElement(): Boolean = size == 1

/** The second element, or null. */
fun <T> List<T>.secondOrNull(): T? = getOrNull(1)

/** This text struck through, at [proportion] of the surrounding text size. */
fun String.withStrikeThrough(proportion: Float): CharSequence = SpannableString(this).apply {
    setSpan(StrikethroughSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    setSpan(RelativeSizeSpan(proportion), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/** This text as an Int; absent or not a number gives [default]. */
fun String?.toIntOrDefault(default: Int = 0): Int = this?.trim()?.toIntOrNull() ?: default
