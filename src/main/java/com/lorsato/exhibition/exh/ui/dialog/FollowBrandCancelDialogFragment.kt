/*
 * Builds a two-button confirm alert. show attaches the listener and adds the dialog under a fixed
 * tag. Only the positive button calls back; the negative one just closes the dialog.
 */
package com.lorsato.exhibition.exh.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** Asks to confirm unfollowing a brand; the listener hears only a confirm. */
class FollowBrandCancelDialogFragment : DialogFragment() {

    interface OnCancelListener {
        fun onAffirmCancel()
    }

    /**
     * Set only by show, so a fragment made any other way has none, and confirming then only closes
     * the dialog.
     */
    private var listener: OnCancelListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage("确定不再关注该品牌吗？")
            .setPositiveButton("确定") { _, _ -> listener?.onAffirmCancel() }
            .setNegativeButton("取消", null)
            .create()

    companion object {
        fun show(fm: FragmentManager, listener: OnCancelListener) {
            FollowBrandCancelDialogFragment().also { it.listener = listener }.show(fm, "followBrandCancel")
        }
    }
}
