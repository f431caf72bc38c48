package com.lorsato.utils.data

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Dates as text. */
object TimeUtil {
    const val FORMAT = "yyyy-MM-dd"

    /** Today in [format], in the device's time zone. */
    fun getCurrentDate(format: String): String = SimpleDateFormat(format, Locale.getDefault()).format(Date())
}
