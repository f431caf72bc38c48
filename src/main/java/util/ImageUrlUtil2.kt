package util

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
}
