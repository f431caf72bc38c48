/*
 * Shows a progress message built from two counts passed as arguments. show stores current and
 * target in the bundle, and onCreateView reads them back and fills the text. The button only
 * closes the dialog.
 */
package com.lorsato.platform.jlbbx.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.databinding.generated.BbxDialogAddFansProgressBinding

/**
 * Shows how many more materials the user must share to unlock automatic fan adding.
 */
class AddFansProgressDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BbxDialogAddFansProgressBinding.inflate(inflater, container, false)
        val current = requireArguments().getInt(KEY_CURRENT)
        val target = requireArguments().getInt(KEY_TARGET)
        // The second number is the remainder target - current. For example, current 3 and target
        // 10 give 3 shared and 7 still to share.
        binding.progressText.text = "已发${current}条，再发${target - current}条解锁自动加粉权益"
        // dismissAllowingStateLoss closes the dialog even after the state has been saved, where a
        // plain dismiss would throw.
        binding.goButton.setOnClickListener { dismissAllowingStateLoss() }
        return binding.root
    }

    companion object {
        private const val KEY_CURRENT = "current"
        private const val KEY_TARGET = "target"

        fun show(fm: FragmentManager, current: Int, target: Int) {
            AddFansProgressDialog().apply {
                arguments = Bundle().apply {
                    putInt(KEY_CURRENT, current)
                    putInt(KEY_TARGET, target)
                }
            }.show(fm, "AddFansProgressDialog")
        }
    }
}
