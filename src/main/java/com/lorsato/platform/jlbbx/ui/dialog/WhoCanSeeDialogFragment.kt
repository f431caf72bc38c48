/*
 * Shows a full-width dialog anchored to the bottom, where the user picks public or private
 * visibility. The bound layout calls WhoCanSeeOptionsListener. A selection forwards the matching
 * status constant to the optional whoCanSeeChangeListener, then dismisses. Each view gets a fresh
 * binding, which is unbound when that view is destroyed.
 */
package com.lorsato.platform.jlbbx.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.databinding.generated.BbxDialogWhoCanSeeItBinding as WhoCanSeeDialogBinding

import com.lorsato.platform.jlbbx.R
import com.lorsato.platform.jlbbx.base.BbxBaseDialogFragment

/**
 * 谁可以看设置弹窗
 *
 */
class WhoCanSeeDialogFragment : BbxBaseDialogFragment() {

    /**
     * The host sets this before the user picks. If it is null, a choice still dismisses the dialog
     * but reports nothing.
     */
    var whoCanSeeChangeListener: WhoCanSeeChangeListener? = null
    /**
     * This is assigned in onCreateView. Reading it before then throws.
     */
    private lateinit var binding: WhoCanSeeDialogBinding
    private val listener = object : WhoCanSeeOptionsListener {
        override fun onDismissRequested() {
            dismissAllowingStateLoss()
        }

        override fun onPublicSelected() {
            whoCanSeeChangeListener?.onStatusChanged(MATERIAL_STATUS_PUBLIC)
            dismissAllowingStateLoss()
        }

        override fun onPrivateSelected() {
            whoCanSeeChangeListener?.onStatusChanged(MATERIAL_STATUS_PRIVATE)
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(true)
            window?.apply {
                decorView.setPadding(0, 0, 0, 0)
                val attr = attributes
                setDimAmount(0.4f)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Full width combined with bottom gravity makes the dialog span the screen's
                // bottom edge.
                attr.width = ViewGroup.LayoutParams.MATCH_PARENT
                attr.height = ViewGroup.LayoutParams.WRAP_CONTENT
                setGravity(Gravity.BOTTOM)
                setWindowAnimations(R.style.bbx_dialogBottomAnim)
                attributes = attr
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = WhoCanSeeDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The view is destroyed here, and a new binding is inflated for any later view.
        binding.unbind()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using the view lifecycle makes bound observations stop when this view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setListener(listener)
    }

    companion object {
        /**
         * These are the status values passed to onStatusChanged.
         */
        const val MATERIAL_STATUS_PUBLIC = 0
        const val MATERIAL_STATUS_PRIVATE = 1
    }

    /**
     * Receives MATERIAL_STATUS_PUBLIC or MATERIAL_STATUS_PRIVATE after a selection.
     */
    interface WhoCanSeeChangeListener {
        fun onStatusChanged(status: Int)
    }

    /**
     * These are the actions the bound layout invokes. Each one dismisses the dialog.
     */
    interface WhoCanSeeOptionsListener {
        /**
         * 请求关闭弹窗
         */
        fun onDismissRequested()

        fun onPublicSelected()

        fun onPrivateSelected()
    }

}
