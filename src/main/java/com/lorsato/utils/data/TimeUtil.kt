package com.lorsato.utils.data

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Dates as text. */
object TimeUtil {
    const val FORMAT = "yyyy-MM-dd"

    /** Today in [format], in the device's time zone. */
    fun getCurrentDate(format: String): String = SimpleDateFormat(format, Locale.getDefault()).format(Date())

    /** The current year. */
    fun getYear(): Int = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)

    /** The current month, 1 to 12. */
    fun getMonth(): Int = java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1
}
