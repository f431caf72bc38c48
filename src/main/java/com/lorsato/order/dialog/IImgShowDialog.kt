/*
 * Shows a full-screen dialog built from an ImgDialogAttrModel passed in the fragment arguments.
 * The companion's show() stores the model under "model", and onViewCreated reads it back, or
 * builds a default one, and pushes it into the view model's LiveData. The data binding gets the
 * view lifecycle owner, the view model and a listener. A route click navigates to model.route and
 * then dismisses, while close only dismisses. onResume stretches the window to fill the screen.
 */
package com.lorsato.order.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.lorsato.common.base.CBaseDialogFragment
import com.lorsato.order.R
import com.lorsato.order.dialog.model.ImgDialogAttrModel
import com.lorsato.order.dialog.vm.ImgShowDialogViewModel
import qg.ImgShowBinding
import router.IntentParams as Router

class IImgShowDialog : CBaseDialogFragment() {

    /**
     * Created on first access with no locking, so it must be read on the main thread;
     * onViewCreated is the first place that touches it.
     */
    private val vm by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(ImgShowDialogViewModel::class.java)
    }
    /**
     * Assigned in onCreateView; onViewCreated and onResume read it afterwards, so using it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ImgShowBinding

    interface Callback2 {
        fun onRouteClick(model: ImgDialogAttrModel)
        fun onClose()
    }

    private val listener = object : Callback2 {
        override fun onRouteClick(model: ImgDialogAttrModel) {
            // viewLifecycleOwner is only valid while the view exists, so navigation happens before
            // dismiss() tears the dialog down.
            Router.navigate(viewLifecycleOwner, model.route)
            dismiss()
        }

        override fun onClose() {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate
        // rather than in a later callback.
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = ImgShowBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Posted so the window sizing runs after the current layout pass; the window fills the
        // screen both ways.
        binding.root.post {
            dialog?.window?.apply {
                attributes = attributes.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a lifecycle owner, data binding does not observe LiveData, so values set on vm
        // would not refresh the layout.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.listener = listener
        binding.vm = vm
        // The key must match the one written in show(); if the arguments or the key are missing, a
        // default-constructed model is used instead of failing.
        val model = arguments?.getParcelable<ImgDialogAttrModel>("model") ?: ImgDialogAttrModel()
        // Setting value directly, rather than calling postValue, requires the main thread, which
        // onViewCreated runs on.
        vm.getAttrLiveData().value = model
    }

    companion object {
        fun show(manager: FragmentManager, model: ImgDialogAttrModel) {
            val dialog = IImgShowDialog()
            val bundle = Bundle()
            bundle.putParcelable("model", model)
            dialog.arguments = bundle
            // The class's simple name is used as the fragment tag, so a lookup by tag finds this
            // dialog.
            dialog.show(manager, IImgShowDialog::class.java.simpleName)
        }
    }
}
