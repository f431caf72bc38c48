/*
 * Shows a centered dialog whose content comes from UrgeDialogViewModel through data binding. A
 * UrgeDialogActions listener handles the buttons. Cancel only dismisses the dialog. Confirm routes
 * to the urge list with the view model's current parameter value, then dismisses.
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

import androidx.fragment.app.FragmentManager

import app.tordavex.BasicItemAdapter as UrgeDialogAdapter
import app.databinding.generated.BbxDialogUrgeBinding as UrgeDialogBinding

import com.lorsato.autotrack.AutoTrack
import com.lorsato.platform.jlbbx.R
import com.lorsato.platform.jlbbx.base.BbxBaseDialogFragment
import com.lorsato.platform.jlbbx.track.TrackMaterialUrgeDialogExposureDataModel
import com.lorsato.platform.jlbbx.ui.fragment.ToUrgeListDto
import com.lorsato.platform.jlbbx.util.ToUrgeListRouter
import com.lorsato.platform.jlbbx.viewmodel.UrgeDialogViewModel
import com.lorsato.utils.device.DeviceUtil

/**
 * 催更弹窗
 *
 */
class UrgeDialog : BbxBaseDialogFragment() {
    /**
     * The binding is created once per fragment instance, so it outlives any single view. That is
     * why it is unbound in onDestroy rather than onDestroyView.
     */
    private val binding by lazy { UrgeDialogBinding.inflate(layoutInflater) }
    private val vm by lazy { getViewModel(UrgeDialogViewModel::class.java) }
    private val adapter by lazy { UrgeDialogAdapter() }
    /**
     * dismissAllowingStateLoss lets a click after the state is saved close the dialog without
     * throwing.
     */
    private val listener = object : UrgeDialogActions {
        override fun onCancel() {
            dismissAllowingStateLoss()
        }

        override fun onConfirm() {
            ToUrgeListRouter.toUrgeList(requireActivity(), ToUrgeListDto(vm.getUrgeListParam().value))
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
                // The width is 80% of DeviceUtil's screen width. For example, 1080 gives 864.
                attr.width = (DeviceUtil.getScreenWidth(context) * 0.8f).toInt()
                attr.height = ViewGroup.LayoutParams.WRAP_CONTENT
                setGravity(Gravity.CENTER)
                setWindowAnimations(R.style.bbx_DialogTransparentTheme)
                // Writing the attributes back applies the width and height changes.
                attributes = attr
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        binding.root

    override fun onDestroy() {
        binding.unbind()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        binding.setVm(vm)
        binding.setListener(listener)
        binding.recyclerView.adapter = adapter
        // This runs on every view creation, so a recreated view triggers another initialization
        // and load.
        vm.initData()
        vm.loadData()
        // Reports an exposure event each time the view is set up.
        AutoTrack.getInstance().track(TrackMaterialUrgeDialogExposureDataModel, "")
    }

    companion object {

        /**
         * Shows a new instance with an empty tag.
         */
        fun show(fragmentManager: FragmentManager) {
            UrgeDialog().show(fragmentManager, "")
        }
    }
}
