package com.lorsato.common.utils

/** A full address: a protocol-relative one ("//host/...") gets https. */
fun String.formatUrl(): String = toImageUrl()

/** A server URL made loadable: protocol-relative "//host/..." gets https, null becomes "". */
fun String?.fixUrl(): String = this?.toImageUrl().orEmpty()

/** The same as [fixUrl], for image URLs. */
fun String.imageUrl(): String = toImageUrl()

/** An amount in fen as yuan, trailing zeros dropped (10050 -> "100.5"). */
fun Long.formatMoney(): String = (toBigDecimal().movePointLeft(2)).formatPrice()
