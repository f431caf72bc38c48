/*
 * Drives a JlTextCountDown view. The view is shown only while endTime is still in the future, and
 * each remaining-millisecond value it reports is split into days, hours, minutes and seconds and
 * passed to a caller-supplied TimeFormatter.
 */
package app.collectorder

import com.lorsato.common.utils.setVisible
import com.lorsato.widget.textcountdown.JlTextCountDown
import java.util.concurrent.TimeUnit

object CountdownBinder {
    fun interface TimeFormatter {
        fun format(tvCountdown: JlTextCountDown, days: Long, hours: Long, mins: Long, sec: Long): String
    }

    private fun formatCountdown(timeShowFormat: TimeFormatter, tvCountdown: JlTextCountDown, millisUtilFinished: Long): String {
        val d = TimeUnit.DAYS.toMillis(1L)
        val h = TimeUnit.HOURS.toMillis(1L)
        val m = TimeUnit.MINUTES.toMillis(1L)
        val s = TimeUnit.SECONDS.toMillis(1L)

        // Each unit is what is left after removing the larger units, so 90061000 ms splits into 1
        // day, 1 hour, 1 minute and 1 second. Any part below a second is dropped.
        val days = millisUtilFinished / d
        val hours = millisUtilFinished % d / h
        val mins = millisUtilFinished % d % h / m
        val secs = millisUtilFinished % d % h % m / s
        return timeShowFormat.format(tvCountdown, days, hours, mins, secs)
    }

    fun bindCountdown(
        tvCountdown: JlTextCountDown,
        endTime: Long,
        timeShowFormat: TimeFormatter,
        listener: JlTextCountDown.OnTextCountDownListener?
    ) {
        // The formatter, listener and end time are still set when the view is hidden because the
        // end time has passed.
        val isValid = (endTime - System.currentTimeMillis()) > 0
        tvCountdown.setVisible(isValid)

        tvCountdown.setTimeFormat { formatCountdown(timeShowFormat, tvCountdown, it) }
        tvCountdown.setOnTextCountDownListener(listener)
        tvCountdown.setEndTime(endTime)
    }
}
