/*
 * Passes each coupon's title and received flag to a dialog fragment as two parallel arrays in its
 * arguments, so the fragment can rebuild its list from them when it is recreated. The dialog shows
 * one line per title, with the received label appended where the flag is set.
 */
package coupon

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lorsato.exhibition.R
import com.lorsato.exhibition.coupon.bean.CouponListBean

/** Shows a goods' coupons (title, and whether received) in a dialog. */
object CouponDialogHelper {

    fun show(fm: FragmentManager, data: CouponListBean) {
        // A null list gives an empty dialog.
        val coupons = data.list.orEmpty()
        CouponListDialog().apply {
            arguments = bundleOf(
                KEY_TITLES to coupons.map { it.title.orEmpty() }.toTypedArray(),
                KEY_RECEIVED to coupons.map { it.received }.toBooleanArray()
            )
        }.show(fm, "couponList")
    }

    private const val KEY_TITLES = "titles"
    private const val KEY_RECEIVED = "received"

    class CouponListDialog : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val titles = arguments?.getStringArray(KEY_TITLES).orEmpty()
            // Missing flags fall back to all false, one per title, so indexing by title position
            // stays in range.
            val received = arguments?.getBooleanArray(KEY_RECEIVED) ?: BooleanArray(titles.size)
            val lines = titles.mapIndexed { i, title ->
                if (received[i]) title + "  " + getString(R.string.exhibition_coupon_received) else title
            }
            return AlertDialog.Builder(requireContext()).setItems(lines.toTypedArray(), null).create()
        }
    }
}
