package com.lorsato.platform.jlbbx.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.lorsato.platform.jlbbx.R
import com.lorsato.platform.jlbbx.base.BbxBaseDialogFragment
import java.io.File
import share.ShareManager

/**
 * Shown when the share sheet cannot post to Moments by itself (several images, a video, or the
 * auto-click service off): the files are in the album and the caption is copied, and it offers to
 * open WeChat to post them. [onDone] runs when it closes.
 */
class AutoShareConfirmDialog : BbxBaseDialogFragment() {

    private var onDone: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.bbx_auto_share_confirm_title))
            .setPositiveButton(R.string.bbx_auto_share_confirm_open) { _, _ ->
                ShareManager.getInstance().api.openWXApp()
            }
            .setNegativeButton(R.string.bbx_cancel, null)
            .create()

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        onDone?.invoke()
        onDone = null
    }

    companion object {
        fun show(
            activity: FragmentActivity,
            fm: FragmentManager,
            imgUrls: ArrayList<String?>,
            files: List<File>,
            hasVideo: Boolean,
            onDone: () -> Unit
        ) {
            AutoShareConfirmDialog().apply {
                this.onDone = onDone
            }.show(fm, "AutoShareConfirmDialog")
        }
    }
}
