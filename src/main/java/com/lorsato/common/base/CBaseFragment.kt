package com.lorsato.common.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.lorsato.platform.jlbbx.base.BbxBaseViewModel
import androidx.lifecycle.ViewModelProvider
import com.lorsato.common.R
import com.lorsato.common.widget.LoadingDialog
import com.lorsato.utils.view.ToastUtil

/**
 * Base fragment of the screens: toasts, a loading dialog, and view models whose toasts and
 * loading state it shows.
 */
open class CBaseFragment : Fragment() {

    private var loadingDialog: LoadingDialog? = null

    /**
     * The fragment's own view model; a [CBaseViewModel]'s toasts and loading state are shown here.
     */
    fun <T : ViewModel> getViewModel(modelClass: Class<T>): T =
        ViewModelProvider(this).get(modelClass).also { observeVm(it) }

    /**
     * A view model shared with the other fragments of the activity.
     */
    fun <T : ViewModel> getViewModelOfActivity(modelClass: Class<T>): T =
        ViewModelProvider(requireActivity()).get(modelClass)

    private fun observeVm(model: ViewModel) {
        (model as? BbxBaseViewModel)?.observeOn(this, ::showToast) { if (it) showLoading() else hideLoading() }
        val vm = model as? CBaseViewModel ?: return
        if (vm.isObserved) return
        vm.isObserved = true
        vm.toastMessage.observe(this) { showToast(it) }
        vm.loadingState.observe(this) {
            it ?: return@observe
            if (it) showLoading() else hideLoading()
        }
    }

    /**
     * Reloads the page's data; pages that can refresh override it.
     */
    open fun refreshData() {
    }

    fun showLoading() {
        val activity = activity ?: return
        val dialog = loadingDialog ?: LoadingDialog(activity).also { loadingDialog = it }
        dialog.setMessage(getString(R.string.common_loading))
        dialog.show()
    }

    fun hideLoading() {
        loadingDialog?.dismiss()
    }

    fun showToast(messageId: Int) {
        context?.let { ToastUtil.show(it, messageId) }
    }

    fun showToast(message: String?) {
        if (message.isNullOrEmpty()) return
        context?.let { ToastUtil.show(it, message) }
    }

    override fun onDestroy() {
        hideLoading()
        super.onDestroy()
    }
}
