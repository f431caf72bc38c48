package com.lorsato.common.utils

import android.content.res.Resources
import android.view.View
import androidx.core.content.ContextCompat
import com.lorsato.common.app.LorsatoApp
import common.error.ErrorReporter
import java.math.BigDecimal
import java.math.RoundingMode

/** This object as JSON. */
fun Any?.toJson(): String = JsonUtil.toJson(this)

/** "true"/"false" (any case) as a Boolean; anything else gives [default]. */
fun String?.toBooleanOrDefault(default: Boolean): Boolean = when (this?.lowercase()) {
    "true" -> true
    "false" -> false
    else -> default
}

fun hasItems(list: Collection<*>?): Boolean = !list.isNullOrEmpty()

/** Reports this error (expected network and status errors are left out). */
fun Throwable.logException() {
    ErrorReporter.reportSilently(this)
}

/** A protocol-relative image address ("//host/a.jpg") as https; others unchanged. */
fun String.toImageUrl(): String = if (startsWith("//")) "https:$this" else this

fun String.processImageUrl(): String = toImageUrl()

fun formatImageUrl(url: String?): String = url?.toImageUrl().orEmpty()

/**
 * An amount in yuan with two decimals; unless [keepZero], trailing zeros are dropped
 * (12.50 -> "12.5", 3.00 -> "3").
 */
fun Number.formatPrice(keepZero: Boolean = false): String {
    val value = BigDecimal(toString()).setScale(2, RoundingMode.HALF_UP)
    return if (keepZero) value.toPlainString() else value.stripTrailingZeros().toPlainString()
}

/** These dp in pixels. */
val Float.dp: Int get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** The app's string resource with this id. */
fun Int.getString(): String = LorsatoApp.getContext().getString(this)

@JvmName("stringOf")
fun getString(id: Int): String = id.getString()

/** The app's colour resource [id]. */
fun colorOf(id: Int): Int = ContextCompat.getColor(LorsatoApp.getContext(), id)
