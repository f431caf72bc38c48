/*
 * Shows a progress header's explanation text, passed in the arguments, under the income-tip title.
 */
package com.lorsato.usercenter.mine.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import com.lorsato.usercenter.R

/** The explanation behind a progress header's question mark. */
class SupplementMsgDialog : MineMessageDialog() {

    override fun bind(args: Bundle) {
        titleView.setText(R.string.usercenter_mine_income_tip)
        // A missing MSG argument gives null, leaving the text empty.
        contentView.text = args.getString(MSG)
    }

    companion object {
        private const val MSG = "msg"

        fun newInstance(msg: String) = SupplementMsgDialog().apply { arguments = bundleOf(MSG to msg) }
    }
}
