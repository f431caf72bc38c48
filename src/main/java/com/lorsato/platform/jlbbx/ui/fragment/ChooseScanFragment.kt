/*
 * A dialog that only inflates its choose-scan layout. show adds it to the given fragment manager
 * under the tag "ChooseScanFragment", by which it can be looked up.
 */
package com.lorsato.platform.jlbbx.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.databinding.generated.BbxDialogChooseScanBinding

/**
 * The material circle's camera sheet: choose how to scan a material.
 */
class ChooseScanFragment : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        BbxDialogChooseScanBinding.inflate(inflater, container, false).root

    companion object {
        fun show(fm: FragmentManager) {
            ChooseScanFragment().show(fm, "ChooseScanFragment")
        }
    }
}
