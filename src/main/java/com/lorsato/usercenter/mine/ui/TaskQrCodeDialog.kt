package com.lorsato.usercenter.mine.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import com.lorsato.usercenter.R

/** A service entry's QR code: the image the entry's click value names. */
class TaskQrCodeDialog : MineMessageDialog() {

    override fun bind(args: Bundle) {
        titleView.setText(R.string.usercenter_mine_qr_code_title)
        showImage(args.getString(CODE).orEmpty())
    }

    companion object {
        private const val CODE = "code"

        fun newInstance(code: String) = TaskQrCodeDialog().apply { arguments = bundleOf(CODE to code) }
    }
}
