package util

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.lorsato.common.utils.formatPrice
import com.lorsato.common.utils.toImageUrl

/**
 * Image addresses and money amounts for display.
 */
object ImageUrlUtil2 {

    @JvmStatic
    fun url(url: String?): String = url?.toImageUrl().orEmpty()

    /** A money amount in yuan, trailing zeros dropped. */
    @JvmStatic
    fun formatMoney(amount: Number?): String = (amount ?: 0).formatPrice()

    /** [text] with every occurrence of [keyword] in [color]; an empty keyword marks nothing. */
    @JvmStatic
    fun highlightKeyword(text: String, keyword: String, color: Int): CharSequence {
        val spannable = SpannableString(text)
        if (keyword.isEmpty()) return spannable
        var start = text.indexOf(keyword)
        while (start >= 0) {
            spannable.setSpan(ForegroundColorSpan(color), start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = text.indexOf(keyword, start + keyword.length)
        }
        return spannable
    }
}
