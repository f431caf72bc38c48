/*
 * Counts down to an absolute end time with a platform CountDownTimer ticking once a second and
 * writes hours, minutes and seconds into the text. A new start cancels any running timer first,
 * and detaching from the window cancels it too.
 */
package com.lorsato.widget.countdown

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view counting down to an absolute end time (epoch ms) as HH:mm:ss; when it reaches the
 * end it tells [onEndListener] with itself.
 */
class JlCountdownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    var onEndListener: ((JlCountdownView) -> Unit)? = null

    private var timer: CountDownTimer? = null

    fun start(endTime: Long) {
        timer?.cancel()
        val left = endTime - System.currentTimeMillis()
        // An end time already reached shows zeros and returns without a timer, so the end listener
        // is not told in that case.
        if (left <= 0) {
            show(0)
            return
        }
        timer = object : CountDownTimer(left, 1000L) {
            override fun onTick(millisUntilFinished: Long) = show(millisUntilFinished)

            override fun onFinish() {
                show(0)
                onEndListener?.invoke(this@JlCountdownView)
            }
        }.start()
    }

    private fun show(millis: Long) {
        // Truncates to whole seconds. For example, 3,725,400 ms is 3725 s, shown as 01:02:05.
        val seconds = millis / 1000
        text = String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }

    override fun onDetachedFromWindow() {
        timer?.cancel()
        super.onDetachedFromWindow()
    }
}
