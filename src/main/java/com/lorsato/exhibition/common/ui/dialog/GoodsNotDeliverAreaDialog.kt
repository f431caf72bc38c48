/*
 * Shows a plain alert with a fixed message and an OK button; the null listener means a click just
 * dismisses it.
 */
package com.lorsato.exhibition.common.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.lorsato.exhibition.R

/** Tells that goods [newInstance] pitemId cannot be delivered to the chosen address's area. */
class GoodsNotDeliverAreaDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.exhibition_goods_not_deliver_area)
            .setPositiveButton(android.R.string.ok, null)
            .create()

    companion object {
        // The id goes into the arguments rather than a constructor, because fragments are
        // recreated through their no-argument constructor.
        fun newInstance(pitemId: Long) = GoodsNotDeliverAreaDialog().apply { arguments = bundleOf("pitemId" to pitemId) }
    }
}
