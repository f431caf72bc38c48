package com.lorsato.widget.textcountdown

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view counting down to an end time (epoch millis): once a second it shows the remaining
 * time through the time format, and at the end it shows zero and tells the listener.
 */
class JlTextCountDown @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun interface TimeFormat {
        fun format(millisUntilFinished: Long): String
    }

    fun interface OnTextCountDownListener {
        fun onFinish()
    }

    private var timeFormat: TimeFormat? = null
    private var listener: OnTextCountDownListener? = null
    private var endTime = 0L

    private val tick = object : Runnable {
        override fun run() {
            val left = endTime - System.currentTimeMillis()
            if (left <= 0) {
                show(0)
                listener?.onFinish()
                return
            }
            show(left)
            // Next tick on the next whole second of the remaining time.
            postDelayed(this, (left % 1000).let { if (it == 0L) 1000L else it })
        }
    }

    fun setTimeFormat(format: TimeFormat) {
        timeFormat = format
    }

    fun setOnTextCountDownListener(listener: OnTextCountDownListener?) {
        this.listener = listener
    }

    /**
     * Starts counting down to [endTime]; an earlier countdown stops.
     */
    fun setEndTime(endTime: Long) {
        this.endTime = endTime
        removeCallbacks(tick)
        tick.run()
    }

    private fun show(millis: Long) {
        text = timeFormat?.format(millis) ?: (millis / 1000).toString()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(tick)
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A countdown still running when the view comes back resumes; a finished one stays quiet.
        if (endTime > System.currentTimeMillis()) {
            removeCallbacks(tick)
            tick.run()
        }
    }
}
