/*
 * Checks CollectOrderDiscountFormatter.formatDiscountText, which returns a text and a flag. The
 * format helper flattens the text to a String so that pairs compare by value. In these cases the
 * flag is true exactly where missing is 0, and a null or unknown type gives an empty text with
 * false. The second test reads the colour spans back to show that only the shortfall amount is
 * coloured.
 */
package app.collectorder

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.lorsato.common_service.service.exhibition.model.CollectOrderType
import com.lorsato.exhibition.collectorder.bean.CollectOrderDiscountBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The collect-order discount line: coupon amounts as prices, activity shortfalls as item counts. */
@RunWith(RobolectricTestRunner::class)
class CollectOrderDiscountFormatterTest {

    /**
     * missing, has and amount go into the bean in constructor order. desc defaults to null, which
     * the coupon cases leave unset.
     */
    private fun format(type: Int?, missing: Long, has: Long = 0, amount: Long = 0, desc: String? = null) =
        CollectOrderDiscountFormatter.formatDiscountText(CollectOrderDiscountBean(type, missing, has, amount, desc))
            .let { it.first.toString() to it.second }

    @Test
    fun couponAndActivityTexts() {
        val coupon = CollectOrderType.COUPON.value
        assertEquals("再买30元，可减20元" to false, format(coupon, missing = 30, amount = 20))
        assertEquals("已减5元，还差30元，可再减15元" to false, format(coupon, missing = 30, has = 5, amount = 20))
        assertEquals("已减20元" to true, format(coupon, missing = 0, has = 20, amount = 20))

        val activity = CollectOrderType.ACTIVITY.value
        assertEquals("再买2件，可享满3件8折" to false, format(activity, missing = 2, desc = "满3件8折"))
        assertEquals("已享满3件8折，优惠12元" to true, format(activity, missing = 0, has = 12, desc = "满3件8折"))
        assertEquals("" to false, format(null, missing = 1))
        assertEquals("" to false, format(9, missing = 1))
    }

    @Test
    fun onlyTheShortfallIsHighlighted() {
        val text = CollectOrderDiscountFormatter.formatDiscountText(
            CollectOrderDiscountBean(CollectOrderType.COUPON.value, 30, 0, 20)
        ).first as Spanned
        // single() fails on zero spans or on several, so this pins exactly one highlight, lying
        // over the "30" of the shortfall.
        val span = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        assertEquals("30", text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString())
    }
}
