/*
 * Builds the discount-progress line for a collect-order bean as a styled CharSequence, paired with
 * a flag that is true only when the discount condition is already met. The coupon type describes
 * amounts of money formatted with formatPrice, and the activity type describes item counts
 * together with preferentialDesc. Key numbers are added through appendHighlight, and each builder
 * is frozen into an immutable SpannedString before it is returned. A null type, or a type matching
 * neither value, falls through to an empty string and false.
 */
package app.collectorder

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import com.lorsato.common_service.service.exhibition.model.CollectOrderType
import com.lorsato.exhibition.collectorder.bean.CollectOrderDiscountBean
import com.lorsato.common.utils.formatPrice

object CollectOrderDiscountFormatter {

    /**
     * The Boolean in the returned pair is true only in the two branches where missingCondition is
     * not positive, so callers can tell "condition reached" from "still short" without parsing the
     * text.
     */
    fun formatDiscountText(bean: CollectOrderDiscountBean): Pair<CharSequence, Boolean> {
        val type = bean.type
        if (type != null && type == CollectOrderType.COUPON.value) {
            // A positive missingCondition means the coupon threshold is not yet reached; zero or a
            // negative value is treated as reached.
            if (bean.missingCondition > 0) {
                // When part of the discount is already applied, the text shows both what was saved
                // and what more can be saved; otherwise it only shows the full discount still on
                // offer.
                if (bean.hasDiscountAmount > 0) {
                    return Pair(
                        SpannableStringBuilder().apply {
                            append("已减${bean.hasDiscountAmount.formatPrice()}元，还差")
                            appendHighlight(bean.missingCondition.formatPrice())
                            // The extra reduction is discountAmount minus hasDiscountAmount, so a
                            // 20 discount with 5 already applied gives 15 before formatting.
                            append("元，可再减${(bean.discountAmount - bean.hasDiscountAmount).formatPrice()}元")
                        }.let {
                            SpannedString(it)
                        },
                        false
                    )
                } else {
                    return Pair(
                        SpannableStringBuilder().apply {
                            append("再买")
                            appendHighlight(bean.missingCondition.formatPrice())
                            append("元，可减${bean.discountAmount.formatPrice()}元")

                        }.let {
                            SpannedString(it)
                        },
                        false
                    )
                }
            } else {
                return Pair(
                    SpannableStringBuilder().apply {
                        appendHighlight("已减${bean.hasDiscountAmount.formatPrice()}元")
                    }.let {
                        SpannedString(it)
                    },
                    true
                )
            }
        } else if (type != null && type == CollectOrderType.ACTIVITY.value) {
            // For activities, missingCondition counts items rather than money, so it is printed
            // with toString instead of formatPrice.
            if (bean.missingCondition > 0) {
                // 未达到优惠条件，还差的件数
                return Pair(
                    SpannableStringBuilder().apply {
                        append("再买")
                        appendHighlight(bean.missingCondition.toString())
                        append("件，可享" + bean.preferentialDesc)
                    }.let {
                        SpannedString(it)
                    },
                    false
                )
            } else {
                // 已达到优惠条件
                return Pair(
                    SpannableStringBuilder().apply {
                        appendHighlight("已享" + bean.preferentialDesc + "，优惠" + bean.hasDiscountAmount.formatPrice() + "元")
                    }.let {
                        SpannedString(it)
                    },
                    true
                )
            }

        }

        return Pair("", false)
    }

    /**
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps the highlight color from spreading onto text appended after
     * the highlighted fragment.
     */
    private fun SpannableStringBuilder.appendHighlight(text: String) {
        append(
            text,
            ForegroundColorSpan(Color.parseColor("#FF4D18")),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
