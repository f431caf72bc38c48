/*
 * Data binding adapters for TextView text and line limits; each leaves the view unchanged or plain
 * when its optional input is missing.
 */
package com.lorsato.jlcommon.binding

import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter
import util.ImageUrlUtil2

@BindingAdapter(value = ["highlightText", "highlightKeyword", "highlightColor"], requireAll = false)
fun setHighlightText(view: TextView, originalText: String, keyword: String?, @ColorInt color: Int) {
    // With no keyword the text is shown unchanged; an unset color attribute arrives as 0 under
    // requireAll = false.
    if (keyword == null) {
        view.text = originalText
        return
    }
    view.text = ImageUrlUtil2.highlightKeyword(originalText, keyword, color)
}

@BindingAdapter(value = ["maxLines"], requireAll = false)
fun setMaxLines(view: TextView, lines: Int?) {
    // Null keeps the view's current maxLines.
    if (lines == null) return
    view.maxLines = lines
}
