/*
 * Shows a full-screen, cancelable popup built from a ToBePayPopupModel and lets the user close it
 * or go to pay. The launcher passes the model through fragment arguments. onViewCreated reads it
 * back, marks it timed out if its end time has passed and publishes it through the view model's
 * live data, which the layout binds to. A countdown view formats the remaining time and, when it
 * finishes, marks the model timed out and posts it again. The go action dismisses the dialog and
 * hands the model's fields to the order service to open the pay page.
 */
package com.lorsato.order.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.lorsato.autotrack.AutoTrack
import com.lorsato.common.base.CBaseDialogFragment
import com.lorsato.common_service.service.order.IOrderService
import com.lorsato.order.R
import com.lorsato.order.dialog.model.ToBePayPopupModel
import com.lorsato.order.dialog.vm.ToBePayPopupViewModel
import com.lorsato.order.track.TrackToBePayPopupModel
import io.reactivex.disposables.CompositeDisposable
import service.ServiceManager
import databinding.DialogToBePayShowBinding
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode

class ToBePayShowDialog : CBaseDialogFragment() {

    companion object DialogLauncher {
        /**
         * Calls dismissFragmentByTag with the class-name tag before showing, so an earlier
         * instance under that tag can be removed first.
         */
        fun show(activity: FragmentActivity, popupModel: ToBePayPopupModel) {
            val tag: String = ToBePayShowDialog::class.java.simpleName
            dismissFragmentByTag(activity, tag)
            val dialog = ToBePayShowDialog()
            dialog.isCancelable = true
            val bundle = Bundle()
            // The key "model" must match the one read back in onViewCreated.
            bundle.putParcelable("model", popupModel)
            dialog.arguments = bundle
            val supportFragmentManager = activity.supportFragmentManager
            dialog.show(supportFragmentManager, tag)

            // 埋点曝光事件
            AutoTrack.getInstance().trackExposure(TrackToBePayPopupModel(), "")
        }
    }

    private lateinit var binding: DialogToBePayShowBinding
    /**
     * Resolved through getViewModel on first access without locking, so it must only be touched
     * from the main thread.
     */
    private val vm: ToBePayPopupViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(ToBePayPopupViewModel::class.java)
    }
    private val listener = object : ActionListener {
        override fun onCloseClick() {
            dismissAllowingStateLoss()
        }

        // The constructor takes timeout, appPayType, bizOrderId, payType, fromPage and route in
        // that order, not the order the fields are read in. The loading callbacks still refer to
        // this dialog after it is dismissed.
        override fun onGoActionClick(model: ToBePayPopupModel) {
            dismissAllowingStateLoss()
            val timeout = model.isTimeout
            val payType = model.payType
            val appPayType = model.appPayType
            val bizOrderId = model.bizOrderId
            val route = model.route
            val fromPage = model.fromPage
            val payParams = IOrderService.PayJumpParams(
                timeout,
                appPayType,
                bizOrderId,
                payType,
                fromPage,
                route
            )
            // If getOrderService returns null the ?. call skips opening, and the dialog is already
            // gone.
            ServiceManager.getOrderService()?.openPayPage(
                payParams,
                activity,
                { this@ToBePayShowDialog.showLoading() },
                { this@ToBePayShowDialog.hideLoading() }
            )
        }
    }
    /**
     * Disposed in onDismiss, after which RxJava disposes anything added to it immediately.
     */
    val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogToBePayShowBinding.inflate(inflater)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        compositeDisposable.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Posting waits until the window exists; the dialog fills the screen.
        binding.root.post {
            val dialog = this.dialog
            val window = dialog?.window
            val attributes = window?.attributes
            attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes?.height = ViewGroup.LayoutParams.MATCH_PARENT
            window?.attributes = attributes
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.listener = listener
        binding.vm = vm

        val arguments = this.arguments
        // Without arguments a default ToBePayPopupModel is used.
        val popupModel = arguments?.getParcelable<ToBePayPopupModel>("model") ?: ToBePayPopupModel()

        binding.countDown.setEndTime(popupModel.endTime)
        // A model whose endTime is at or before now is published already timed out, before any
        // countdown tick.
        popupModel.isTimeout = popupModel.isTimeout || popupModel.endTime <= System.currentTimeMillis()
        vm.modelLiveData().value = popupModel

        // For example, 125000 ms gives minute 2 and second 5, shown as 02:05. 725000 ms gives
        // 12:05, since 10 or more minutes drop the zero padding.
        binding.countDown.setTimeFormat {
            val minuteMillis = TimeUnit.MINUTES.toMillis(1)
            val secondMillis = TimeUnit.SECONDS.toMillis(1)

            val minute = it / minuteMillis
            val second = it % minuteMillis / secondMillis
            if (minute < 10) {
                String.format("%02d:%02d", minute, second)
            } else {
                String.format("%d:%02d", minute, second)
            }
        }
        // postValue allows the callback to run off the main thread. The same model instance is
        // changed and posted again.
        binding.countDown.setOnTextCountDownListener {
            popupModel.isTimeout = true
            vm.modelLiveData().postValue(popupModel)
        }
    }

    /**
     * Set on the binding as listener; the go action receives the model to pay for.
     */
    interface ActionListener {
        fun onCloseClick()

        fun onGoActionClick(model: ToBePayPopupModel)
    }
}
