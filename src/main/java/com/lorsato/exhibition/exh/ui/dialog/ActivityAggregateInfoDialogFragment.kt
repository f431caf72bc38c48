/*
 * Shows the given aggregate info as the message of a plain alert with one OK button. newInstance
 * is how to build it: it fills the fields that onCreateDialog reads.
 */
package com.lorsato.exhibition.exh.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.lorsato.exhibition.exh.bean.ActivityAggregateInfoBean

/** The activities that apply to a scope (scopeType 3: one goods), from their aggregate info. */
class ActivityAggregateInfoDialogFragment : DialogFragment() {

    class ActivityScopeInfo(val scopeType: Int, val goodsId: Long)

    private var info: ActivityAggregateInfoBean? = null
    private var scopeInfo: ActivityScopeInfo? = null

    /**
     * The message is the info's toString(), or an empty string when no info was set.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(info?.toString().orEmpty())
            .setPositiveButton(android.R.string.ok, null)
            .create()

    companion object {
        // Sets both fields on the new fragment before it is returned, so they are in place when
        // the dialog is created.
        fun newInstance(activityAggregateInfo: ActivityAggregateInfoBean, scopeInfo: ActivityScopeInfo) =
            ActivityAggregateInfoDialogFragment().also {
                it.info = activityAggregateInfo
                it.scopeInfo = scopeInfo
            }
    }
}
