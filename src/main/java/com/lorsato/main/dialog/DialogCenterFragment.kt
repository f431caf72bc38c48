/*
 * Shows a full-screen dialog that steps through a queue of resource-position items held by
 * DialogCenterViewModel. The dialog closes and calls the caller's callback once the queue is done.
 * show puts the scene and list into the arguments and keeps the callback on the instance.
 * onViewCreated binds the view model and listener, then loads the queue unless a retained view
 * model already has a scene. Close and poster clicks both pass the popup id to runNext, send a
 * tracking event with the scene value, and advance through showNextDialog.
 */
package com.lorsato.main.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.lorsato.autotrack.AutoTrack
import com.lorsato.common.base.CBaseDialogFragment
import com.lorsato.common.resourcesposition.bean.ResourcePositionItemBean
import com.lorsato.common.resourcesposition.model.ResourcesPositionEnum
import com.lorsato.common.utils.isValid
import com.lorsato.main.R
import com.lorsato.main.dialog.model.DialogModel
import com.lorsato.main.dialog.vm.DialogCenterViewModel
import com.lorsato.main.track.TrackDialogCenterCloseModel
import com.lorsato.main.track.TrackDialogCenterJumpModel
import com.lorsato.main.track.TrackDialogCenterSaveModel
import databinding.DialogCenterBinding
import router.IntentParams

/**
 * Dialog中心
 */
class DialogCenterFragment : CBaseDialogFragment() {

    private lateinit var binding: DialogCenterBinding
    private val vm: DialogCenterViewModel by viewModels()

    private var onComplete: (() -> Unit)? = null

    /**
     * The lambda given to the view model dismisses the fragment and runs onComplete; the view
     * model decides when to invoke it.
     */
    private fun showNextDialog() {
        vm.showNextDialog {
            dismissAllowingStateLoss()
            onComplete?.invoke()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCenterBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This is deferred to the view's message queue, and the window is then stretched to match
        // its parent in both directions.
        binding.root.post {
            dialog?.window?.apply {
                val params = attributes
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                attributes = params
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting the lifecycle owner lets observable data bound in the layout follow the view's
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.listener = listener
        binding.vm = vm
        val list =
            arguments?.getParcelableArrayList<ResourcePositionItemBean>(KEY_RESOURCE_POSITION)
        val scene = arguments?.getSerializable(KEY_SCENE) as? ResourcesPositionEnum
        // A missing or empty list leaves nothing to show, so the dialog closes without calling
        // onComplete.
        if (list.isNullOrEmpty()) {
            dismissAllowingStateLoss()
            return
        }
        // A retained view model that already holds the queue keeps its position across recreation.
        if (savedInstanceState != null && vm.scene != null) {
            return
        }
        vm.scene = scene
        vm.loadDialogs(list) {
            dismissAllowingStateLoss()
            onComplete?.invoke()
        }
    }

    private val listener = object : DialogListener {
        override fun onCloseClick(model: DialogModel) {
            AutoTrack.getInstance().track(TrackDialogCenterCloseModel(model.popupId, vm.scene?.value, model.url, model.route))
            vm.runNext(model.popupId) {
                showNextDialog()
            }
        }

        override fun onPosterClick(model: DialogModel) {
            // The action runs inside runNext's callback, so saving or navigating happens only when
            // the view model invokes it for this popup id.
            vm.runNext(model.popupId) {
                // Saving the picture takes priority over the route. A model with neither action
                // just moves on to the next dialog.
                if (model.isSavePicAction) {
                    vm.downloadImage(model.url)
                    AutoTrack.getInstance().track(TrackDialogCenterSaveModel(model.popupId, vm.scene?.value, model.url))
                } else if (model.route.isValid()) {
                    AutoTrack.getInstance().track(TrackDialogCenterJumpModel(model.popupId, vm.scene?.value, model.url, model.route))
                    IntentParams.navigate(viewLifecycleOwner, model.route)
                }
                showNextDialog()
            }
        }
    }

    interface DialogListener {
        fun onPosterClick(model: DialogModel)
        fun onCloseClick(model: DialogModel)
    }

    companion object {

        private const val KEY_RESOURCE_POSITION = "key_resource_position"

        private const val KEY_SCENE = "key_scene"

        fun show(
            manager: FragmentManager,
            scene: ResourcesPositionEnum,
            list: List<ResourcePositionItemBean>,
            onComplete: () -> Unit
        ) {
            val fragment = DialogCenterFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(KEY_SCENE, scene)
                // The list is copied into an ArrayList because putParcelableArrayList accepts only
                // that type.
                putParcelableArrayList(KEY_RESOURCE_POSITION, ArrayList(list))
            }
            // The callback is kept on the instance, not in the arguments Bundle.
            fragment.onComplete = onComplete
            fragment.show(manager, DialogCenterFragment::class.java.simpleName)
        }
    }
}
