/*
 * Routes the dialog's data-binding button events: one action only dismisses, the other dismisses
 * and opens the video library with the dialog's context.
 */
package com.lorsato.platform.jlbbx.ui.dialog

import com.lorsato.platform.jlbbx.util.ToUrgeListRouter

class MineVideoGuideListener(private val dialog: MineVideoGuideDialog) : MineVideoGuideDialogListener {
    override fun dismissDialog() {
        dialog.dismissAllowingStateLoss()
    }

    override fun openVideoLibrary() {
        dialog.dismissAllowingStateLoss()
        // requireContext is read after dismissAllowingStateLoss, so it relies on the fragment
        // still being attached at that moment.
        ToUrgeListRouter.openVideoLibrary(dialog.requireContext())
    }
}
